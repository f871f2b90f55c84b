/*
 * Describes one purchasable variant of a product with its prices, currency and optional image. Its
 * fields are parcelled in a fixed sequence that CREATOR reads back in the same sequence. Each
 * nullable price is preceded by an int flag that tells the reader whether a double follows.
 */
package com.calrebex.parfois.domain.products

import android.os.Parcel
import android.os.Parcelable

data class ProductDetailVariant(
    val productId: String,
    var orderable: Boolean,
    var name: String,
    var variantId: String,
    var price: Double?,
    var priceSale: Double?,
    var currency: String,
    var currencyCode: String,
    var image: String?,
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        // The boolean is stored as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        dest.writeInt(if(orderable) 1 else 0)
        dest.writeString(name)
        dest.writeString(variantId)
        // Writes 1 and then the value, or only 0 when the price is absent. For price null and
        // priceSale 9.99 the stream holds 0, 1, 9.99, and the reader skips readDouble after the 0.
        if(price != null) {
            dest.writeInt(1)
            dest.writeDouble(price!!)
        } else {
            dest.writeInt(0)
        }
        if(priceSale != null) {
            dest.writeInt(1)
            dest.writeDouble(priceSale!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(currency)
        dest.writeString(currencyCode)
        // image may be null. writeString accepts null, and the reader uses readString without !!
        // for this field only.
        dest.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailVariant>
                = object : Parcelable.Creator<ProductDetailVariant> {
            override fun createFromParcel(parcel: Parcel): ProductDetailVariant {
                // Arguments are evaluated in order, matching writeToParcel. Any required string
                // that comes back null throws a NullPointerException at its !! check.
                return ProductDetailVariant(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<ProductDetailVariant?> {
                return arrayOfNulls(size)
            }
        }
    }

}
