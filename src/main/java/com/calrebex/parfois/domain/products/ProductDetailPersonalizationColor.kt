/*
 * Holds a personalization color as a display name and a color string. It flattens itself into an
 * Android Parcel as two strings, and CREATOR rebuilds it through the Parcel constructor.
 */
package com.calrebex.parfois.domain.products

import android.os.Parcel
import android.os.Parcelable

data class ProductDetailPersonalizationColor (
    var name: String,
    var color: String
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(color)
    }

    /**
     * Two colors are equal when both their color and name strings match. The identity check comes
     * first as a shortcut.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDetailPersonalizationColor) return false
        return this.color == other.color && this.name == other.name
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ProductDetailPersonalizationColor> = object : Parcelable.Creator<ProductDetailPersonalizationColor> {
            override fun createFromParcel(source: Parcel): ProductDetailPersonalizationColor = ProductDetailPersonalizationColor(source)
            override fun newArray(size: Int): Array<ProductDetailPersonalizationColor?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the two strings in the order writeToParcel wrote them, name then color. A null string
     * read from the parcel throws at the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!

    )
}
