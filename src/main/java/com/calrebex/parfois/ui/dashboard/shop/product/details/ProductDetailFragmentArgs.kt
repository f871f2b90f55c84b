/*
 * Holds the product detail screen's navigation arguments. toBundle writes productId and fromDetail
 * under fixed string keys, and fromBundle reads them back under the same keys, so the two must
 * stay in step.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductDetailFragmentArgs(
    val productId: String,
    val fromDetail: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putBoolean("fromDetail", this.fromDetail)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
            bundle.classLoader = ProductDetailFragmentArgs::class.java.classLoader
            // A missing productId key and a key holding null both throw IllegalArgumentException,
            // so every caller must put a non-null id.
            if (!bundle.containsKey("productId")) {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            } else {
                val productId = bundle.getString("productId")
                                ?: throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                // An absent fromDetail key gives false, the same as the constructor default.
                val fromDetail = if (bundle.containsKey("fromDetail")) {
                    bundle.getBoolean("fromDetail")
                } else {
                    false
                }

                return ProductDetailFragmentArgs(productId, fromDetail)
            }
        }
    }
}
