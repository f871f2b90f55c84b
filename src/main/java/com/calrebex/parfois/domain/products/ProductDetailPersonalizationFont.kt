/*
 * Holds a personalization font as a name and a font string. It is written to a Parcel as two
 * strings and rebuilt through CREATOR, which calls the Parcel constructor.
 */
package com.calrebex.parfois.domain.products

import android.os.Parcel
import android.os.Parcelable

data class ProductDetailPersonalizationFont(
    var name: String,
    var font: String
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(font)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailPersonalizationFont>
                = object : Parcelable.Creator<ProductDetailPersonalizationFont> {
            override fun createFromParcel(parcel: Parcel): ProductDetailPersonalizationFont {
                return ProductDetailPersonalizationFont(parcel)
            }

            override fun newArray(size: Int): Array<ProductDetailPersonalizationFont?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Must read name then font to match writeToParcel. A null string in the parcel throws at the
     * !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!

    )
}
