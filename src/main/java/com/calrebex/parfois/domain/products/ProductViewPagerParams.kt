/*
 * Bundles a catalog category, its navigation type, a paging flag, the current page and the list
 * size, and writes them to a Parcel in a fixed field order.
 */
package com.calrebex.parfois.domain.products

import android.os.Parcel
import android.os.Parcelable
import com.calrebex.parfois.domain.Category
import com.calrebex.parfois.ui.dashboard.shop.catalog.CatalogNavType

data class ProductViewPagerParams(
    val catalog: Category,
    val catalogNavType: CatalogNavType,
    val hasMorePagesAvailable: Boolean,
    val currentProductsPage: Int,
    val productListSize: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Category,
        CatalogNavType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Category goes through Java serialization.
        parcel.writeSerializable(catalog)
        parcel.writeString(catalogNavType.name)
        parcel.writeInt(if (hasMorePagesAvailable) 1 else 0)
        parcel.writeInt(currentProductsPage)
        parcel.writeInt(productListSize)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductViewPagerParams> {
        override fun createFromParcel(parcel: Parcel): ProductViewPagerParams {
            return ProductViewPagerParams(parcel)
        }

        override fun newArray(size: Int): Array<ProductViewPagerParams?> {
            return arrayOfNulls(size)
        }
    }

}
