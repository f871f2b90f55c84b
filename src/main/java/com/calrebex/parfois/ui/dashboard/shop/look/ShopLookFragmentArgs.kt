/*
 * Carries the one required productId string into the shop-the-look screen and converts it to and
 * from a Bundle under the key "productId". fromBundle throws IllegalArgumentException when the key
 * is missing or its value is null, so only non-null ids survive a round trip.
 */
package com.calrebex.parfois.ui.dashboard.shop.look

import android.os.Bundle

import androidx.navigation.NavArgs

data class ShopLookFragmentArgs(
    val productId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopLookFragmentArgs {
            // Sets the class loader before any read so the Bundle can unparcel its contents.
            bundle.classLoader = ShopLookFragmentArgs::class.java.classLoader
            val __productId : String
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                    ?: throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return ShopLookFragmentArgs(__productId)
        }
    }
}
