/*
 * Names sort orders and makes them Parcelable. writeToParcel stores the constant's name, and
 * CREATOR rebuilds the constant with valueOf, so the round trip depends on name rather than
 * rawValue.
 */
package com.teldevik.data.domain.models.enums

import android.os.Parcel
import android.os.Parcelable

enum class EnumSearchSortSeenType(private val rawValue: String) : Parcelable {
    LATEST("LATEST"),
    OLDEST("OLDEST"),
    HIGHPRICE("HIGHPRICE"),
    LOWPRICE("LOWPRICE"),
    `$UNKNOWN`("\$UNKNOWN");

    fun rawValue(): String = rawValue

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnumSearchSortSeenType> =
            object : Parcelable.Creator<EnumSearchSortSeenType> {
                // This throws if the string read is null or names no constant, whereas safeValueOf
                // falls back to $UNKNOWN.
                override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<EnumSearchSortSeenType>(size)
            }

        fun safeValueOf(rawValue: String): EnumSearchSortSeenType {
            return values().find { it.rawValue == rawValue } ?: `$UNKNOWN`
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flag: Int) = parcel.writeString(name)
}
