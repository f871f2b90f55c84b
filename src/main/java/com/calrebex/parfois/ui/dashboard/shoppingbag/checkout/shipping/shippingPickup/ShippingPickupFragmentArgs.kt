/*
 * Holds the shipping pickup screen's arguments and converts them to and from a Bundle under the
 * keys shippingName and isStorePickup.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping.shippingPickup

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShippingPickupFragmentArgs(
    val shippingName: String?,
    val isStorePickup: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("shippingName", shippingName)
        putBoolean("isStorePickup", isStorePickup)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShippingPickupFragmentArgs {
            bundle.classLoader = ShippingPickupFragmentArgs::class.java.classLoader
            // The key must be present, but its value may be null. isStorePickup falls back to
            // true, so a bundle holding only shippingName gives isStorePickup = true.
            if (!bundle.containsKey("shippingName")) {
                throw IllegalArgumentException("Required argument \"shippingName\" is missing and does not have an android:defaultValue")
            }
            return ShippingPickupFragmentArgs(
                bundle.getString("shippingName"),
                if (bundle.containsKey("isStorePickup")) bundle.getBoolean("isStorePickup") else true
            )
        }
    }
}
