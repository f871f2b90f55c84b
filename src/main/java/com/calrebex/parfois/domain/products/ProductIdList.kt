/*
 * Wraps a list of product id strings so it can pass through a Parcel as a single string list.
 */
package com.calrebex.parfois.domain.products

import android.os.Parcel
import android.os.Parcelable

data class ProductIdList(
    val products: List<String>,
) : Parcelable {
    /**
     * Must read the one string list that writeToParcel writes, so nothing may be written before
     * it.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList() as List<String>,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(products)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductIdList> {
        override fun createFromParcel(parcel: Parcel): ProductIdList {
            return ProductIdList(parcel)
        }

        override fun newArray(size: Int): Array<ProductIdList?> {
            return arrayOfNulls(size)
        }
    }
}
