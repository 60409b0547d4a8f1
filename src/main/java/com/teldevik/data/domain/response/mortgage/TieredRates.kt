/*
 * Holds a rate with start and end values, filled by Gson from JSON and parcelled with a 1/0
 * presence int before each nullable field. Rates writes and reads these inline inside its own
 * parcel, so this layout is also part of the Rates layout.
 */
package com.teldevik.data.domain.response.mortgage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TieredRates(
        @SerializedName("rate")
        var rate: Float? = null,
        @SerializedName("start")
        var start: Int? = null,
        @SerializedName("end")
        var end: Int? = null
) : Parcelable {
    /**
     * Reads flag-then-value pairs in the same order they are written. For example, rate 2.5, start
     * null, end 10 is stored as 1, 2.5, 0, 1, 10.
     */
    private constructor(source: Parcel) : this(
            if (source.readInt() != 0) source.readFloat() else null,
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readInt() else null
    )

    override fun describeContents() = 0

    /**
     * The flags argument is ignored, and Rates passes 0 when writing each tier.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (rate != null) 1 else 0)
        rate?.let { dest.writeFloat(it) }
        dest.writeInt(if (start != null) 1 else 0)
        start?.let { dest.writeInt(it) }
        dest.writeInt(if (end != null) 1 else 0)
        end?.let { dest.writeInt(it) }
    }

    companion object {
        /**
         * Rates calls this CREATOR directly for each tier it reads.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TieredRates> = object : Parcelable.Creator<TieredRates> {
            override fun createFromParcel(source: Parcel): TieredRates = TieredRates(source)
            override fun newArray(size: Int): Array<TieredRates?> = arrayOfNulls(size)
        }
    }
}
