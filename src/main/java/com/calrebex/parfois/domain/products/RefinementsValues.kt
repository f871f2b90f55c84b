/*
 * Holds one selectable refinement option whose label and checked flag can change after creation.
 * It is parceled as two strings then an int, and the constructor reads them back in that same
 * order.
 */
package com.calrebex.parfois.domain.products

import android.os.Parcel
import android.os.Parcelable

data class RefinementsValues(var label: String,
                             val value: String,
                             var checked: Boolean = false) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefinementsValues> {
        override fun createFromParcel(parcel: Parcel): RefinementsValues {
            return RefinementsValues(parcel)
        }

        override fun newArray(size: Int): Array<RefinementsValues?> {
            return arrayOfNulls(size)
        }
    }
}
