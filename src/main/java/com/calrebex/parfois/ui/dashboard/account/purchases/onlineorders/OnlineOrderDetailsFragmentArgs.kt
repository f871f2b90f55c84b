/*
 * Packs and unpacks the single required orderNo argument for the online order details screen.
 * toBundle writes it under the "orderNo" key, and fromBundle reads it back, rejecting a bundle
 * where it is missing or null.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders

import android.os.Bundle
import androidx.navigation.NavArgs

data class OnlineOrderDetailsFragmentArgs(
    val orderNo: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderNo", this.orderNo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnlineOrderDetailsFragmentArgs {
            // The class loader is set before any read so the bundle can unmarshal its contents
            // with this app's classes.
            bundle.classLoader = OnlineOrderDetailsFragmentArgs::class.java.classLoader
            val __orderNo : String?
            if (bundle.containsKey("orderNo")) {
                __orderNo = bundle.getString("orderNo")
                if (__orderNo == null) {
                    throw IllegalArgumentException("Argument \"orderNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderNo\" is missing and does not have an android:defaultValue")
            }
            return OnlineOrderDetailsFragmentArgs(__orderNo)
        }
    }
}
