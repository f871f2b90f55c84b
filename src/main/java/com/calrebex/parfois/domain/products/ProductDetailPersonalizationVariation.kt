/*
 * Groups the color and font choices of one personalization and parcels both lists inline. Each
 * item is handed to the color and font classes' own writeToParcel and CREATOR. The secondary
 * constructor rebuilds the lists in the order they were written, so the writer and reader must
 * change together.
 */
package com.calrebex.parfois.domain.products

import android.os.Parcel
import android.os.Parcelable

data class ProductDetailPersonalizationVariation(
    var personalizationColors: List<ProductDetailPersonalizationColor>,
    var personalizationFonts: List<ProductDetailPersonalizationFont>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Colors are written before fonts. An empty list writes only a 0 count and reads back as an
     * empty list. The reader takes exactly the count it reads for each list, so the item layout
     * must stay in step with the item classes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(personalizationColors.size)
        for (it in personalizationColors) it.writeToParcel(dest, flags)
        dest.writeInt(personalizationFonts.size)
        for (it in personalizationFonts) it.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProductDetailPersonalizationVariation> = object : Parcelable.Creator<ProductDetailPersonalizationVariation> {
            override fun createFromParcel(source: Parcel): ProductDetailPersonalizationVariation = ProductDetailPersonalizationVariation(source)
            override fun newArray(size: Int): Array<ProductDetailPersonalizationVariation?> = arrayOfNulls(size)
        }
    }

    // Each list is a count followed by the items, written without per-item markers
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { ProductDetailPersonalizationColor.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { ProductDetailPersonalizationFont.CREATOR.createFromParcel(parcel) }
    )

}
