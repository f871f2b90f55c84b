/*
 * Holds display settings for a percentage badge and a message (colors, text and enabled switches)
 * and flattens them into a Parcel in a fixed field order.
 */
package com.calrebex.parfois.domain

import android.os.Parcel
import android.os.Parcelable

data class PriceConfig(val percentBackgroundColor: String?,
                       val percentBorderColor: String?,
                       val percentTextColor: String?,
                       val percentEnabled: Boolean,
                       val messageText: String?,
                       val messageTextColor: String?,
                       val messageEnabled: Boolean): Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(percentBackgroundColor)
        parcel.writeString(percentBorderColor)
        parcel.writeString(percentTextColor)
        // Booleans are stored as ints, 1 for true and 0 for false.
        parcel.writeInt(if (percentEnabled) 1 else 0)
        parcel.writeString(messageText)
        parcel.writeString(messageTextColor)
        parcel.writeInt(if (messageEnabled) 1 else 0)
    }

    class Creator: Parcelable.Creator<PriceConfig>
    {
        override fun createFromParcel(parcel: Parcel): PriceConfig {
            // Must read in exactly the order writeToParcel wrote: three strings, an int, two
            // strings, an int. Any non-zero int becomes true.
            return PriceConfig(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PriceConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceConfig> = Creator()
    }
}
