/*
 * Holds this screen's two navigation flags and converts them to and from a Bundle under keys that
 * match the property names.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddressesFragmentArgs(
    val needCompleteNif: Boolean = false,
    val needCompleteEmail: Boolean = false
) : NavArgs {
    /**
     * Writes both flags every time, so fromBundle on the result returns an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("needCompleteNif", this.needCompleteNif)
        result.putBoolean("needCompleteEmail", this.needCompleteEmail)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressesFragmentArgs {
            bundle.classLoader = AddressesFragmentArgs::class.java.classLoader
            val __needCompleteNif : Boolean
            // A missing key falls back to false, the same as the constructor default, so an empty
            // Bundle gives both flags false.
            if (bundle.containsKey("needCompleteNif")) {
                __needCompleteNif = bundle.getBoolean("needCompleteNif")
            } else {
                __needCompleteNif = false
            }
            val __needCompleteEmail : Boolean
            if (bundle.containsKey("needCompleteEmail")) {
                __needCompleteEmail = bundle.getBoolean("needCompleteEmail")
            } else {
                __needCompleteEmail = false
            }
            return AddressesFragmentArgs(__needCompleteNif, __needCompleteEmail)
        }
    }
}
