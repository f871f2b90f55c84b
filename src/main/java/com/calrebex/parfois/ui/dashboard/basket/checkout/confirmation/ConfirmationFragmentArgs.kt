/*
 * Carries the confirmation screen's optional order number as navigation arguments, written to and
 * read from a Bundle under the key "orderNumber", so fromBundle applied to the output of toBundle
 * gives back an equal instance.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.confirmation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConfirmationFragmentArgs(
    val orderNumber: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderNumber", this.orderNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmationFragmentArgs {
            bundle.setClassLoader(ConfirmationFragmentArgs::class.java.classLoader)
            val __orderNumber : String?
            if (bundle.containsKey("orderNumber")) {
                __orderNumber = bundle.getString("orderNumber")
            } else {
                // A missing key yields null, the same value as the constructor default.
                __orderNumber = null
            }
            return ConfirmationFragmentArgs(__orderNumber)
        }
    }
}
