/*
 * Converts the arguments of a product pager screen to and from an Android Bundle, so navigation
 * can carry them between screens. toBundle writes every field under a key equal to its property
 * name, and fromBundle reads the same keys back, filling absent optional keys with the constructor
 * defaults. Both methods must use identical key strings, because a key renamed in only one leaves
 * the other reading nothing. Only productPosition is required when reading.
 */
package com.calrebex.parfois.ui.dashboard.shop.product

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.RefinementsList
import java.io.Serializable

/**
 * Implements NavArgs. productPosition has no default, so every caller must supply it, while the
 * other five fields fall back to null or false.
 */
data class ProductViewPagerFragmentArgs(
    val productPosition: Int,
    val productIds: ProductIdList? = null,
    val refinementsList: RefinementsList? = null,
    val fromCatalog: Boolean = false,
    val productViewPagerParams: ProductViewPagerParams? = null,
    val productSelected: String? = null
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call, and nullable fields are still written, so their keys
     * exist even when the value is null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("productPosition", this.productPosition)
        // Picks the Bundle method by which interface ProductIdList implements at runtime,
        // preferring Parcelable when both apply; if it implements neither, the key is not written
        // at all.
        if (Parcelable::class.java.isAssignableFrom(ProductIdList::class.java)) {
            result.putParcelable("productIds", this.productIds as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductIdList::class.java)) {
            result.putSerializable("productIds", this.productIds as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(RefinementsList::class.java)) {
            result.putParcelable("refinementsList", this.refinementsList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RefinementsList::class.java)) {
            result.putSerializable("refinementsList", this.refinementsList as Serializable?)
        }
        // Written unconditionally, so a round trip keeps an explicit false instead of relying on
        // the default.
        result.putBoolean("fromCatalog", this.fromCatalog)
        if (Parcelable::class.java.isAssignableFrom(ProductViewPagerParams::class.java)) {
            result.putParcelable("productViewPagerParams", this.productViewPagerParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductViewPagerParams::class.java)) {
            result.putSerializable("productViewPagerParams", this.productViewPagerParams as Serializable?)
        }
        // putString accepts null, so a missing selection is stored as null under this key.
        result.putString("productSelected", this.productSelected)
        return result
    }

    companion object {
        /**
         * JvmStatic lets Java callers reach this as a static method on the class itself.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductViewPagerFragmentArgs {
            val productIds: ProductIdList?
            val refinementsList: RefinementsList?
            val fromCatalog: Boolean
            val productViewPagerParams: ProductViewPagerParams?
            val productSelected: String?
            bundle.classLoader = ProductViewPagerFragmentArgs::class.java.classLoader
            // productPosition is checked first; without it nothing else is read, and the method
            // ends with the IllegalArgumentException at the bottom.
            if (bundle.containsKey("productPosition")) {
                val productPosition = bundle.getInt("productPosition")
                if (bundle.containsKey("productIds")) {
                    // The type check runs only when the key is present, so a missing key never
                    // throws. For example, a Bundle holding only productPosition = 3 yields
                    // position 3, null lists and params, fromCatalog false and a null selection.
                    if (Parcelable::class.java.isAssignableFrom(ProductIdList::class.java) || Serializable::class.java.isAssignableFrom(
                            ProductIdList::class.java
                        )
                    ) {
                        // Casting to a nullable type lets a stored null come back as null instead
                        // of failing.
                        productIds = bundle.get("productIds") as ProductIdList?
                    } else {
                        throw UnsupportedOperationException(ProductIdList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    productIds = null
                }
                if (bundle.containsKey("refinementsList")) {
                    if (Parcelable::class.java.isAssignableFrom(RefinementsList::class.java) || Serializable::class.java.isAssignableFrom(
                            RefinementsList::class.java
                        )
                    ) {
                        refinementsList = bundle.get("refinementsList") as RefinementsList?
                    } else {
                        throw UnsupportedOperationException(RefinementsList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    refinementsList = null
                }
                if (bundle.containsKey("fromCatalog")) {
                    fromCatalog = bundle.getBoolean("fromCatalog")
                } else {
                    // An absent key gives false, matching the constructor default.
                    fromCatalog = false
                }
                if (bundle.containsKey("productViewPagerParams")) {
                    if (Parcelable::class.java.isAssignableFrom(ProductViewPagerParams::class.java) || Serializable::class.java.isAssignableFrom(
                            ProductViewPagerParams::class.java
                        )
                    ) {
                        productViewPagerParams = bundle.get("productViewPagerParams") as ProductViewPagerParams?
                    } else {
                        throw UnsupportedOperationException(ProductViewPagerParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    productViewPagerParams = null
                }
                if (bundle.containsKey("productSelected")) {
                    productSelected = bundle.getString("productSelected")
                } else {
                    productSelected = null
                }
                return ProductViewPagerFragmentArgs(
                    productPosition,
                    productIds,
                    refinementsList,
                    fromCatalog,
                    productViewPagerParams,
                    productSelected
                )
            }
            // Reached only when productPosition is absent from the Bundle.
            throw IllegalArgumentException("Required argument \"productPosition\" is missing and does not have an android:defaultValue")
        }
    }
}
