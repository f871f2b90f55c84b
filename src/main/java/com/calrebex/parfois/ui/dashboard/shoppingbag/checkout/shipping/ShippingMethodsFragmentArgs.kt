/*
 * Moves the shipping methods screen's navigation arguments between a typed object and an Android
 * Bundle. toBundle writes all five values under their own keys, and fromBundle reads them back,
 * requiring the four string keys to be present while letting their values be null, and falling
 * back to false when existBilling is absent.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Only existBilling has a default (false), so callers must pass the four ids, even if as null.
 */
data class ShippingMethodsFragmentArgs(
    val shipmentId: String?,
    val shippingCarrier: String?,
    val storeId: String?,
    val pickupId: String?,
    val existBilling: Boolean = false
) : NavArgs {
    /**
     * Every key is written, nulls included, so a Bundle made here always passes the presence
     * checks in fromBundle.
     */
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
            // The Bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = ShippingMethodsFragmentArgs::class.java.classLoader
            // The checks test whether a key exists, not whether its value is null: a key mapped to
            // null passes, an absent key throws. They run in the order shipmentId,
            // shippingCarrier, storeId, pickupId, so with several keys absent the error names the
            // first of them in that order.
            if (bundle.containsKey("shipmentId")) {
                val shipmentId: String? = bundle.getString("shipmentId")
                if (bundle.containsKey("shippingCarrier")) {
                    val shippingCarrier: String? = bundle.getString("shippingCarrier")
                    if (bundle.containsKey("storeId")) {
                        val storeId: String? = bundle.getString("storeId")
                        if (bundle.containsKey("pickupId")) {
                            val pickupId: String? = bundle.getString("pickupId")
                            // For example, a Bundle holding only the four string keys yields
                            // existBilling = false.
                            val existBilling: Boolean =
                                if (bundle.containsKey("existBilling")) bundle.getBoolean("existBilling") else false
                            return ShippingMethodsFragmentArgs(
                                shipmentId, shippingCarrier,
                                storeId, pickupId, existBilling
                            )
                        } else {
                            throw IllegalArgumentException("Required argument \"pickupId\" is missing and does not have an android:defaultValue")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"shippingCarrier\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shipmentId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
