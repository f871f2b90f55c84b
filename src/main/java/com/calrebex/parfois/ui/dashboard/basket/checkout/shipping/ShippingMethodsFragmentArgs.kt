/*
 * Carries four nullable shipping identifiers and a billing flag into the shipping methods screen
 * as navigation arguments, converting them to and from a Bundle under fixed string keys. toBundle
 * writes every field, so its output always reads back through fromBundle unchanged. A bundle built
 * by hand must still contain all four string keys, even with null values, or fromBundle throws;
 * only existBilling may be left out.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ShippingMethodsFragmentArgs(
    val shipmentId: String?,
    val shippingCarrier: String?,
    val storeId: String?,
    val pickupId: String?,
    val existBilling: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("shipmentId", this.shipmentId)
        result.putString("shippingCarrier", this.shippingCarrier)
        result.putString("storeId", this.storeId)
        result.putString("pickupId", this.pickupId)
        result.putBoolean("existBilling", this.existBilling)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShippingMethodsFragmentArgs {
            // The class loader is set before any value is read, so the bundle uses this app's
            // class loader when it unparcels its contents.
            bundle.classLoader = ShippingMethodsFragmentArgs::class.java.classLoader
            val __shipmentId : String?
            if (bundle.containsKey("shipmentId")) {
                __shipmentId = bundle.getString("shipmentId")
            } else {
                throw IllegalArgumentException("Required argument \"shipmentId\" is missing and does not have an android:defaultValue")
            }
            val __shippingCarrier : String?
            if (bundle.containsKey("shippingCarrier")) {
                __shippingCarrier = bundle.getString("shippingCarrier")
            } else {
                throw IllegalArgumentException("Required argument \"shippingCarrier\" is missing and does not have an android:defaultValue")
            }
            val __storeId : String?
            if (bundle.containsKey("storeId")) {
                __storeId = bundle.getString("storeId")
            } else {
                throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
            }
            val __pickupId : String?
            if (bundle.containsKey("pickupId")) {
                __pickupId = bundle.getString("pickupId")
            } else {
                throw IllegalArgumentException("Required argument \"pickupId\" is missing and does not have an android:defaultValue")
            }
            val __existBilling : Boolean
            // existBilling is the only optional key, and a missing one falls back to false, the
            // same as the constructor default.
            if (bundle.containsKey("existBilling")) {
                __existBilling = bundle.getBoolean("existBilling")
            } else {
                __existBilling = false
            }
            return ShippingMethodsFragmentArgs(__shipmentId, __shippingCarrier, __storeId,
                    __pickupId, __existBilling)
        }
    }
}
