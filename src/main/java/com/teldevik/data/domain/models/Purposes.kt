/*
 * Models one property-purpose option: a price-type value, a property-type code, a title, a mutable
 * selection flag and an optional suggestion result. The object is sent through Android's Parcel by
 * hand. writeToParcel writes the fields in a fixed order, and the nested Creator reads them back
 * in that same order, so the two must change together. The companion object builds two ready-made
 * lists of eight options from string resources: one uses price type 0.0 and the other 1.0.
 */
package com.teldevik.data.domain.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.teldevik.R

data class Purposes(
    val priceType: Double? = null,
    val propertyType: Int? = null,
    val title: String? = null,
    var selected: Boolean? = false,
    var suggestionResult: SuggestionResult? = null
) : Parcelable {

    /**
     * Each nullable number goes out as an int marker followed by the value, or as the marker 0
     * alone when null. For example, priceType 1.0 writes 1 and then 1.0, while null writes only 0,
     * so the reader checks the marker before reading a value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (priceType != null) {
            parcel.writeInt(1)
            parcel.writeDouble(priceType)
        } else {
            parcel.writeInt(0)
        }
        if (propertyType != null) {
            parcel.writeInt(1)
            parcel.writeInt(propertyType)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        // A non-null selected flag writes two ints: 1, then 1 for true or 0 for false. So false
        // writes 1,0 and null writes a single 0.
        if (selected != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (selected == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // writeSerializable takes a Serializable, so SuggestionResult must implement it for this
        // line to compile.
        parcel.writeSerializable(suggestionResult)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Purposes> {
        /**
         * Kotlin evaluates arguments left to right, so each marker is read before the value it
         * guards, matching the order used in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Purposes {
            return Purposes(
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readSerializable() as SuggestionResult?
            )
        }

        override fun newArray(size: Int): Array<Purposes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Purposes> = Creator()

        /**
         * Each call returns a fresh list with priceType 0.0, so callers can set selected on one
         * list without touching another. Property codes come in the order 0,1,5,2,11,7,4,8, not
         * sorted. selected starts at false and suggestionResult at null.
         */
        fun getBuyPurposes(context: Context): ArrayList<Purposes> {
            val purposeItems = arrayListOf<Purposes>()
            purposeItems.add(
                Purposes(
                    0.0,
                    0,
                    context.getString(R.string.buy_houses)
                )
            )
            purposeItems.add(
                Purposes(
                    0.0,
                    1,
                    context.getString(R.string.buy_apartments)
                )
            )
            purposeItems.add(
                Purposes(
                    0.0,
                    5,
                    context.getString(R.string.buy_land)
                )
            )
            purposeItems.add(
                Purposes(
                    0.0,
                    2,
                    context.getString(R.string.buy_ruko)
                )
            )
            purposeItems.add(
                Purposes(
                    0.0,
                    11,
                    context.getString(R.string.buy_pabrik)
                )
            )
            purposeItems.add(
                Purposes(
                    0.0,
                    7,
                    context.getString(R.string.buy_office)
                )
            )
            purposeItems.add(
                Purposes(
                    0.0,
                    4,
                    context.getString(R.string.buy_ruang_usaha)
                )
            )
            purposeItems.add(
                Purposes(
                    0.0,
                    8,
                    context.getString(R.string.buy_gudang)
                )
            )
            return purposeItems
        }

        /**
         * Mirrors getBuyPurposes with priceType 1.0, using the same property codes in the same
         * order but the rent_ string resources.
         */
        fun getRentPurposes(context: Context): ArrayList<Purposes> {
            val purposeItems = arrayListOf<Purposes>()
            purposeItems.add(
                Purposes(
                    1.0,
                    0,
                    context.getString(R.string.rent_houses)
                )
            )
            purposeItems.add(
                Purposes(
                    1.0,
                    1,
                    context.getString(R.string.rent_apartments)
                )
            )
            purposeItems.add(
                Purposes(
                    1.0,
                    5,
                    context.getString(R.string.rent_land)
                )
            )
            purposeItems.add(
                Purposes(
                    1.0,
                    2,
                    context.getString(R.string.rent_ruko)
                )
            )
            purposeItems.add(
                Purposes(
                    1.0,
                    11,
                    context.getString(R.string.rent_pabrik)
                )
            )
            purposeItems.add(
                Purposes(
                    1.0,
                    7,
                    context.getString(R.string.rent_office)
                )
            )
            purposeItems.add(
                Purposes(
                    1.0,
                    4,
                    context.getString(R.string.rent_ruang_usaha)
                )
            )
            purposeItems.add(
                Purposes(
                    1.0,
                    8,
                    context.getString(R.string.rent_gudang)
                )
            )
            return purposeItems
        }
    }
}
