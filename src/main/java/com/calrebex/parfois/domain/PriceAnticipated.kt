/*
 * Carries an optional price and discount percent so they can be passed through an Android Parcel.
 */
package com.calrebex.parfois.domain

import android.os.Parcel
import android.os.Parcelable

data class PriceAnticipated(val price: Double?,
                            val discountPercent: String?): Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int marks whether a double follows, because Parcel has no nullable double; 0
        // stands for null.
        if (price == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(discountPercent)
    }

    class Creator : Parcelable.Creator<PriceAnticipated>
    {
        override fun createFromParcel(parcel: Parcel): PriceAnticipated {

            // Reads in the same order as written: the marker int first, then the double only when
            // the marker is non-zero, then the string.
            return PriceAnticipated(if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PriceAnticipated?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceAnticipated> = Creator()
    }
}
