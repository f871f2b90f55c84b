/*
 * Carries the shipping pickup screen's navigation arguments and converts them to and from a Bundle
 * under the keys shippingName, isStorePickup, userLatitude and userLongitude. toBundle writes
 * every field, and fromBundle reads the same keys back, so a round trip yields an equal instance.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.shippingPickup

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ShippingPickupFragmentArgs(
    val shippingName: String?,
    val isStorePickup: Boolean = true,
    val userLatitude: String?,
    val userLongitude: String?
) : NavArgs {
    /**
     * A null string is stored as a present key holding null, so fromBundle later accepts it rather
     * than throwing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("shippingName", this.shippingName)
        result.putBoolean("isStorePickup", this.isStorePickup)
        result.putString("userLatitude", this.userLatitude)
        result.putString("userLongitude", this.userLongitude)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShippingPickupFragmentArgs {
            bundle.classLoader = ShippingPickupFragmentArgs::class.java.classLoader
            // shippingName, userLatitude and userLongitude must be present as keys but may hold
            // null; a missing key throws IllegalArgumentException.
            val __shippingName : String?
            if (bundle.containsKey("shippingName")) {
                __shippingName = bundle.getString("shippingName")
            } else {
                throw IllegalArgumentException("Required argument \"shippingName\" is missing and does not have an android:defaultValue")
            }
            val __isStorePickup : Boolean
            // isStorePickup is optional: an absent key yields true, the same value as the
            // constructor default.
            __isStorePickup = if (bundle.containsKey("isStorePickup")) {
                bundle.getBoolean("isStorePickup")
            } else {
                true
            }
            val __userLatitude : String?
            if (bundle.containsKey("userLatitude")) {
                __userLatitude = bundle.getString("userLatitude")
            } else {
                throw IllegalArgumentException("Required argument \"userLatitude\" is missing and does not have an android:defaultValue")
            }
            val __userLongitude : String?
            if (bundle.containsKey("userLongitude")) {
                __userLongitude = bundle.getString("userLongitude")
            } else {
                throw IllegalArgumentException("Required argument \"userLongitude\" is missing and does not have an android:defaultValue")
            }
            return ShippingPickupFragmentArgs(__shippingName, __isStorePickup, __userLatitude, __userLongitude)
        }
    }
}
