/*
 * Holds a page of product search results with refinements, a total count, paging flags and banner
 * media, and writes them to a Parcel in a fixed field order. The nullable product list starts with
 * a presence marker, so null and empty lists stay distinct after the round trip.
 */
package com.calrebex.parfois.domain.products

import android.os.Parcel
import android.os.Parcelable

data class ProductSearch(
    var products: List<Product>?,
    val refinements: List<Refinements>,
    val totalProducts: Int,
    val hasMorePagesAvailable: Boolean = false,
    val hasActiveRefinements: Boolean = false,
    val bannerImageUrl: String?,
    val bannerVideoVimeoId: String?,
    var bannerVideoVimeoUrl: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        products = if (parcel.readInt() == 0)
            null
        else
            arrayListOf<Product>().apply {
                repeat(parcel.readInt()) { add(Product.CREATOR.createFromParcel(parcel)) }
            },
        refinements = arrayListOf<Refinements>().apply {
            repeat(parcel.readInt()) { add(Refinements.CREATOR.createFromParcel(parcel)) }
        },
        totalProducts = parcel.readInt(),
        hasMorePagesAvailable = parcel.readInt() != 0,
        hasActiveRefinements = parcel.readInt() != 0,
        bannerImageUrl = parcel.readString(),
        bannerVideoVimeoId = parcel.readString(),
        bannerVideoVimeoUrl = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: null products write just 0; an empty list writes 1 then 0, and reads back as an
        // empty list rather than null.
        if (products == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(products!!.size)
            products!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(refinements.size)
        refinements.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(totalProducts)
        parcel.writeInt(if (hasMorePagesAvailable) 1 else 0)
        parcel.writeInt(if (hasActiveRefinements) 1 else 0)
        // The three banner strings go through writeString and readString, which keep null values,
        // and must stay in this order.
        parcel.writeString(bannerImageUrl)
        parcel.writeString(bannerVideoVimeoId)
        parcel.writeString(bannerVideoVimeoUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductSearch> {
        override fun createFromParcel(parcel: Parcel): ProductSearch {
            return ProductSearch(parcel)
        }

        override fun newArray(size: Int): Array<ProductSearch?> {
            return arrayOfNulls(size)
        }
    }
}
