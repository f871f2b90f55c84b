/*
 * Wraps an optional last-month price so it can travel through an Android Parcel.
 */
package com.calrebex.parfois.domain

import android.os.Parcel
import android.os.Parcelable

data class PriceLastMonth(val price: Double?): Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Writes 0 alone for a null price, or 1 followed by the double. For example, 19.99 becomes
        // int 1 then double 19.99.
        if (price == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
    }

    class Creator: Parcelable.Creator<PriceLastMonth>
    {
        override fun createFromParcel(parcel: Parcel): PriceLastMonth {
            // Reading the marker first keeps the Parcel position aligned, and a null price
            // consumes only the int.
            return PriceLastMonth(if (parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int): Array<PriceLastMonth?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceLastMonth> = Creator()
    }
}
