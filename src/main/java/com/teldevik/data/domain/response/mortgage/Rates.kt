/*
 * Holds one mortgage rate entry, filled by Gson from the JSON keys named in the annotations, and
 * lets it travel between Android components as a Parcel. Before each nullable number, a 1 or 0 int
 * says whether the value follows. The private Parcel constructor reads back in exactly the order
 * writeToParcel writes, so the two must always change together. Nested TieredRates are written as
 * a count followed by each item's own fields, inline in the same parcel.
 */
package com.teldevik.data.domain.response.mortgage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Rates(
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("fixedRate")
        var fixedRate: Double? = null,
        @SerializedName("fixedRatePeriod")
        var fixedRatePeriod: Int? = null,
        @SerializedName("minTenor")
        var minTenor: Int? = null,
        @SerializedName("maxTenor")
        var maxTenor: Int? = null,
        @SerializedName("rates")
        var tieredRates: ArrayList<TieredRates>? = null,
        var checked: Boolean = false
) : Parcelable {
    /**
     * Reads in writeToParcel's order. For the tier list, a flag of 0 gives null, while flag 1 and
     * count 0 gives an empty list, because 1..0 is an empty range.
     */
    private constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) source.readDouble() else null,
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) ArrayList<TieredRates>().apply { (1..source.readInt()).forEach { _ -> add(TieredRates.CREATOR.createFromParcel(source)) } } else null,
            source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(name)
        // A null fixedRate writes only 0, and 3.5 writes 1 and then 3.5, so the reader knows
        // whether to read a double.
        dest.writeInt(if (fixedRate != null) 1 else 0)
        fixedRate?.let { dest.writeDouble(it) }
        dest.writeInt(if (fixedRatePeriod != null) 1 else 0)
        fixedRatePeriod?.let { dest.writeInt(it) }
        dest.writeInt(if (minTenor != null) 1 else 0)
        minTenor?.let { dest.writeInt(it) }
        dest.writeInt(if (maxTenor != null) 1 else 0)
        maxTenor?.let { dest.writeInt(it) }
        dest.writeInt(if (tieredRates != null) 1 else 0)
        // The size goes first so the constructor knows how many TieredRates to read before the
        // checked int.
        tieredRates?.run { dest.writeInt(size); forEach { it.writeToParcel(dest, 0) } }
        dest.writeInt((if (checked) 1 else 0))
    }

    companion object {
        const val TYPE_STANDARD = "standard"
        const val TYPE_TIERED = "tiered"
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Rates> = object : Parcelable.Creator<Rates> {
            override fun createFromParcel(source: Parcel): Rates = Rates(source)
            override fun newArray(size: Int): Array<Rates?> = arrayOfNulls(size)
        }
    }
}
