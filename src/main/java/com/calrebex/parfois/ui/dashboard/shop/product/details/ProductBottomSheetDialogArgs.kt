/*
 * Converts the product bottom sheet's arguments between a Bundle and a typed value. toBundle
 * writes each field under its own key, and the companion's fromBundle reads the same keys back, so
 * key names must stay identical in both. When reading, every field except fromBasket must be
 * present, even if its value is null. fromBasket falls back to false. productVariations is stored
 * as a Parcelable or a Serializable, depending on which interface ProductDetailVariation
 * implements, and this is checked at runtime on each call.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.calrebex.parfois.domain.products.ProductDetailVariation
import java.io.Serializable

/**
 * The nullable strings may hold null. fromBundle treats a key stored with a null value as valid
 * and a missing key as an error.
 */
data class ProductBottomSheetDialogArgs(
    val selectedColor: String?,
    val sizesUrl: String?,
    val selectedSize: String?,
    val productVariations: ProductDetailVariation?,
    val isColor: Boolean,
    val fromBasket: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedColor", this.selectedColor)
        result.putString("sizesUrl", this.sizesUrl)
        result.putString("selectedSize", this.selectedSize)
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable. The cast holds because this branch has already proved that the class
        // implements the interface. A null productVariations is stored as a null entry under the
        // key.
        if (Parcelable::class.java.isAssignableFrom(ProductDetailVariation::class.java)) {
            result.putParcelable("productVariations", this.productVariations as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductDetailVariation::class.java)) {
            result.putSerializable("productVariations", this.productVariations as Serializable?)
        } else {
            // This depends only on the class and not on the value, so if it is reached, toBundle
            // fails for every instance, including one whose productVariations is null.
            throw UnsupportedOperationException(ProductDetailVariation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isColor", this.isColor)
        result.putBoolean("fromBasket", this.fromBasket)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductBottomSheetDialogArgs {
            // Setting the class loader before any read lets the bundle unparcel productVariations
            // with the app's own classes.
            bundle.classLoader = ProductBottomSheetDialogArgs::class.java.classLoader
            val __selectedColor : String?
            if (bundle.containsKey("selectedColor")) {
                // containsKey is true for a key stored with null, so a null that toBundle wrote
                // passes this check and comes back as null.
                __selectedColor = bundle.getString("selectedColor")
            } else {
                throw IllegalArgumentException("Required argument \"selectedColor\" is missing and does not have an android:defaultValue")
            }
            val __sizesUrl : String?
            if (bundle.containsKey("sizesUrl")) {
                __sizesUrl = bundle.getString("sizesUrl")
            } else {
                throw IllegalArgumentException("Required argument \"sizesUrl\" is missing and does not have an android:defaultValue")
            }
            val __selectedSize : String?
            if (bundle.containsKey("selectedSize")) {
                __selectedSize = bundle.getString("selectedSize")
            } else {
                throw IllegalArgumentException("Required argument \"selectedSize\" is missing and does not have an android:defaultValue")
            }
            val __productVariations : ProductDetailVariation?
            if (bundle.containsKey("productVariations")) {
                if (Parcelable::class.java.isAssignableFrom(ProductDetailVariation::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProductDetailVariation::class.java)
                ) {
                    // The entry is read untyped and then cast, so a value of another type under
                    // this key fails here with ClassCastException.
                    __productVariations =
                            bundle.get("productVariations") as ProductDetailVariation?
                } else {
                    throw UnsupportedOperationException(ProductDetailVariation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productVariations\" is missing and does not have an android:defaultValue")
            }
            val __isColor : Boolean
            if (bundle.containsKey("isColor")) {
                __isColor = bundle.getBoolean("isColor")
            } else {
                throw IllegalArgumentException("Required argument \"isColor\" is missing and does not have an android:defaultValue")
            }
            val __fromBasket : Boolean
            // fromBasket is the only optional key, and its false fallback matches the constructor
            // default.
            if (bundle.containsKey("fromBasket")) {
                __fromBasket = bundle.getBoolean("fromBasket")
            } else {
                __fromBasket = false
            }
            return ProductBottomSheetDialogArgs(__selectedColor, __sizesUrl, __selectedSize,
                    __productVariations, __isColor, __fromBasket)
        }
    }
}
