/*
 * Holds a mortgage calculation result that Gson fills from JSON through the @SerializedName keys:
 * an error flag plus a Data block of loan figures, optional interest tiers and the user's input.
 * Data, MortgageInput and TieredRatesResponse each implement Parcelable by hand so the result can
 * travel inside a Parcel. Each nullable number is written as an int flag (1 present, 0 null)
 * followed by its value, and each Parcel constructor reads fields back in exactly the order
 * writeToParcel wrote them. Data writes its tier list and MortgageInput inline, and its reader
 * hands those bytes to the nested CREATORs.
 */
package com.teldevik.data.domain.response.mortgage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only the nested classes are Parcelable, so code that needs to parcel a result must pass data,
 * not this wrapper; data starts as an empty Data but can still be set to null.
 */
data class MortgageCalculationResponse(
    @SerializedName("error")
    var error: Boolean? = null,

    @SerializedName("data")
    var data: Data? = Data()

) {
    data class Data(
        @SerializedName("mainLoan")
        var mainLoan: Double? = null,

        @SerializedName("firstPayment")
        var firstPayment: Double? = null,

        @SerializedName("otherFee")
        var otherFee: Double? = null,

        @SerializedName("fixedMonthlyInstallments")
        var fixedMonthlyInstallments: Double? = null,

        @SerializedName("floatingMonthlyInstallments")
        var floatingMonthlyInstallments: Double? = null,

        @SerializedName("principalLoan")
        var principalLoan: Double? = null,

        @SerializedName("totalLoan")
        var totalLoan: Double? = null,

        @SerializedName("loanMargin")
        var loanMargin: Double? = null,

        @SerializedName("monthlyPayment")
        var monthlyPayment: Double? = null,

        @SerializedName("list")
        var list: ArrayList<TieredRatesResponse>? = null,

        @SerializedName("floatingMonthly")
        var floatingMonthly: Double? = null,

        var mortgageInput: MortgageInput? = null

    ) : Parcelable {
        // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) {
                // The count follows the presence flag; for two tiers the stream holds 1, 2, then
                // two tier records.
                val size = parcel.readInt()
                ArrayList<TieredRatesResponse>(size).apply {
                    // Each element's bytes are consumed by the tier's own Parcel constructor, so
                    // the tier layout must not change without changing both its sides.
                    repeat(size) { add(TieredRatesResponse.CREATOR.createFromParcel(parcel)) }
                }
            } else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) MortgageInput.CREATOR.createFromParcel(parcel) else null
        ) {
        }

        /**
         * Only presence is checked, so a fixed installment of 0.0 still counts as conventional.
         */
        val isConventional: Boolean
            get() {
                return fixedMonthlyInstallments != null
            }

        /**
         * True only when list is non-null and has at least one tier; a null or empty list gives
         * false.
         */
        val isMultitiered: Boolean
            get() {
                list?.let {
                    return it.isEmpty().not()
                }
                return false
            }

        /**
         * Any reordering or added field here must be matched in the Parcel constructor above, or
         * every later field is read from the wrong bytes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            mainLoan?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)

            firstPayment?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)

            otherFee?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)

            fixedMonthlyInstallments?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)

            floatingMonthlyInstallments?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)

            principalLoan?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)

            totalLoan?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)

            loanMargin?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)

            monthlyPayment?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)

            // A null list writes a single 0, while an empty list writes 1 then 0 and is read back
            // as an empty list rather than null.
            list?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { item -> item.writeToParcel(parcel, 0) }
            } ?: parcel.writeInt(0)

            floatingMonthly?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)

            // The nested input is written without any type marker, and the reader relies on
            // MortgageInput's CREATOR to decode it.
            mortgageInput?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: parcel.writeInt(0)
        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * As a companion object named CREATOR it is exposed as the static CREATOR field that
         * Android looks up when unparcelling Data.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            /**
             * Slots start null and are filled by the caller.
             */
            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Has no Gson annotations; tenor and floatingRate are ints and are parcelled with readInt and
     * writeInt, not doubles.
     */
    data class MortgageInput(
        var tenor: Int? = null,

        var floatingRate: Int? = null,

        var downPayment: Double? = null,

        var propertyPrice: Double? = null

    ) : Parcelable {
        /**
         * Reads flag and value pairs for tenor, floatingRate, downPayment, then propertyPrice,
         * matching writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null
        ) {
        }

        /**
         * Each field is written as a 0 flag when null, otherwise as a 1 flag and then its value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            tenor?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)

            floatingRate?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)

            downPayment?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)

            propertyPrice?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MortgageInput> {
            override fun createFromParcel(parcel: Parcel): MortgageInput {
                return MortgageInput(parcel)
            }

            override fun newArray(size: Int): Array<MortgageInput?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One interest tier: a title, a rate as Float, a value and start and end periods kept as
     * strings.
     */
    data class TieredRatesResponse(
        @SerializedName("title")
        var title: String? = null,

        @SerializedName("rate")
        var rate: Float? = null,

        @SerializedName("value")
        var value: Double? = null,

        @SerializedName("startPeriod")
        var startPeriod: String? = null,

        @SerializedName("endPeriod")
        var endPeriod: String? = null

    ) : Parcelable {
        /**
         * Strings are read without flags because Parcel's readString and writeString already carry
         * null themselves; only rate and value need the presence int.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readFloat() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * The order is title, rate flag and float, value flag and double, startPeriod, endPeriod,
         * which the constructor above reads in the same sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)

            rate?.let {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            } ?: parcel.writeInt(0)

            value?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)

            // Both periods are written after value so they line up with the last two readString
            // calls.
            parcel.writeString(startPeriod)
            parcel.writeString(endPeriod)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Data's Parcel constructor calls this directly for each list element.
         */
        companion object CREATOR : Parcelable.Creator<TieredRatesResponse> {
            override fun createFromParcel(parcel: Parcel): TieredRatesResponse {
                return TieredRatesResponse(parcel)
            }

            override fun newArray(size: Int): Array<TieredRatesResponse?> {
                return arrayOfNulls(size)
            }
        }

    }
}
