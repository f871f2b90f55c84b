/*
 * Wraps a list of Refinements for parceling. It writes the count, then has each element write
 * itself through Refinements.writeToParcel. It reads back by calling Refinements.CREATOR that many
 * times, so both sides must keep this order.
 */
package com.calrebex.parfois.domain.products

import android.os.Parcel
import android.os.Parcelable

data class RefinementsList(val refinements: List<Refinements>) : Parcelable {
    constructor(parcel: Parcel) : this(
            mutableListOf<Refinements>().apply {
                val size = parcel.readInt()
                for(i in 0 until size)
                    // Each read consumes one whole Refinements record, including its nested
                    // values.
                    add(Refinements.CREATOR.createFromParcel(parcel))
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(refinements.size)
        refinements.forEach { r -> r.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefinementsList> {
        override fun createFromParcel(parcel: Parcel): RefinementsList {
            return RefinementsList(parcel)
        }

        override fun newArray(size: Int): Array<RefinementsList?> {
            return arrayOfNulls(size)
        }
    }
}
