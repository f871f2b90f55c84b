/*
 * Navigation arguments for the addresses screen: two flags that make it open with the NIF or the
 * email field marked incomplete. toBundle and fromBundle store them under the keys needCompleteNif
 * and needCompleteEmail. A missing key reads as false, matching the constructor defaults, so an
 * empty bundle yields both flags false.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddressesFragmentArgs(
    val needCompleteNif: Boolean = false,
    val needCompleteEmail:Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("needCompleteNif", this.needCompleteNif)
        result.putBoolean("needCompleteEmail", this.needCompleteEmail)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressesFragmentArgs {
            // The class loader is set on the bundle before any of its values are read.
            bundle.classLoader = AddressesFragmentArgs::class.java.classLoader
            val __needCompleteNif : Boolean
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
            return AddressesFragmentArgs(__needCompleteNif,__needCompleteEmail)
        }
    }
}
