/*
 * Holds one bank's mortgage rate entry, filled by Gson from the JSON keys in the annotations, and
 * passes it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must use the same field order: name, slug, isPartnership, isSyariah, logo, the rates count
 * followed by each rate, then compare. CREATOR is exposed as a static field through @JvmField and
 * builds instances through the Parcel constructor.
 */
package com.teldevik.data.domain.response.mortgage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BankRates(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("slug")
    var slug: String? = null,

    @SerializedName("isPartnership")
    var isPartnership: Boolean? = null,

    @SerializedName("isSyariah")
    var isSyariah: Boolean? = null,

    @SerializedName("logo")
    var logo: String? = null,

    @SerializedName("rates")
    var rates: ArrayList<Rates> = arrayListOf(),

    @SerializedName("compare")
    var compare: Double? = null

) : Parcelable {
    /**
     * Reads the fields in write order. For each nullable Boolean a leading 0 means null; otherwise
     * the next int holds the value, so the pair 1,1 reads as true and 1,0 as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
        parcel.readString(),
        arrayListOf<Rates>().apply {
            // The count written first bounds the loop, so an empty list reads 0 and adds nothing.
            repeat(parcel.readInt()) {
                add(Rates.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt().let { if (it != 0) parcel.readDouble() else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(slug)
        // Nullable values are written as a presence flag followed by the value
        val isPartnership = isPartnership
        if (isPartnership != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isPartnership) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val isSyariah = isSyariah
        if (isSyariah != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isSyariah) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(logo)
        // The size is written first so the reader knows how many nested rates follow.
        parcel.writeInt(rates.size)
        for (rate in rates) {
            rate.writeToParcel(parcel, 0)
        }
        val compare = compare
        if (compare != null) {
            parcel.writeInt(1)
            parcel.writeDouble(compare)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BankRates> {
        override fun createFromParcel(parcel: Parcel): BankRates {
            return BankRates(parcel)
        }

        override fun newArray(size: Int): Array<BankRates?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankRates> = Creator()
    }
}
