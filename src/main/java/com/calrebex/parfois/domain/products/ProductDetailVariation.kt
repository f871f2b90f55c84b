/*
 * Carries a product's color and size variants through an Android Parcel, writing each list as a
 * count followed by that many variant records. The parcel constructor must read in exactly the
 * order writeToParcel writes them: colors first, then sizes.
 */
package com.calrebex.parfois.domain.products

import android.os.Parcel
import android.os.Parcelable

data class ProductDetailVariation(
    var colorVariations: List<ProductDetailVariant>,
    var sizeVariations: List<ProductDetailVariant>,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        arrayListOf<ProductDetailVariant>().apply {
            // Reads the count first, then that many variants; an empty list is written as a count
            // of zero and reads back empty.
            repeat(parcel.readInt()) { add(ProductDetailVariant.CREATOR.createFromParcel(parcel)) }
        },
        arrayListOf<ProductDetailVariant>().apply {
            repeat(parcel.readInt()) { add(ProductDetailVariant.CREATOR.createFromParcel(parcel)) }
        },
    )

    /**
     * Example: two colors and one size write 2, color, color, 1, size.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(colorVariations.size)
        colorVariations.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(sizeVariations.size)
        sizeVariations.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductDetailVariation> {
        override fun createFromParcel(parcel: Parcel): ProductDetailVariation {
            return ProductDetailVariation(parcel)
        }

        override fun newArray(size: Int): Array<ProductDetailVariation?> {
            return arrayOfNulls(size)
        }
    }
}
