/*
 * Mortgage tenor option with a title, numeric value and selection flag, parcelled by hand so that
 * nullable fields survive the round trip.
 */
package com.teldevik.data.domain.models

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class MortgageTenor(
    var title: String? = null,
    var value: Int? = null,
    var selected: Boolean? = false
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Each nullable field is written as a presence flag (1 or 0), followed by the value only
        // when present, so null stays distinct from 0 or false.
        value?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        selected?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<MortgageTenor> {
        override fun createFromParcel(parcel: Parcel): MortgageTenor {
            // Reads mirror writeToParcel's order exactly: title, then flag and value for value,
            // then flag and value for selected.
            return MortgageTenor(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<MortgageTenor?> {
            return arrayOfNulls(size)
        }
    }
}
