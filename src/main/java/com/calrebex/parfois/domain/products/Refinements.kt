/*
 * Carries a named group of refinement values across Android Parcels. The secondary constructor
 * reads the fields in the same order that writeToParcel writes them: id, label, a count, then each
 * RefinementsValues entry inline. CREATOR passes each Parcel read to that constructor.
 */
package com.calrebex.parfois.domain.products

import android.os.Parcel
import android.os.Parcelable

data class Refinements(val id : String,
                       val label : String,
                       val values: List<RefinementsValues>) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            mutableListOf<RefinementsValues>().apply {
                // The count written by writeToParcel sets how many nested entries to read, so a
                // zero count yields an empty list.
                val size = parcel.readInt()
                for(i in 0 until size)
                    add(RefinementsValues.CREATOR.createFromParcel(parcel))
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeInt(values.size)
        values.forEach { rf -> rf.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Refinements> {
        override fun createFromParcel(parcel: Parcel): Refinements {
            return Refinements(parcel)
        }

        override fun newArray(size: Int): Array<Refinements?> {
            return arrayOfNulls(size)
        }
    }


}
