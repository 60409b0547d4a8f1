/*
 * Holds four optional strings for a question: a title, a description, and positive and negative
 * labels. It is passed between Android components as a Parcelable.
 */
package com.teldevik.data.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Question(
    val title: String?,
    val description: String?,
    val positiveLabel: String?,
    val negativeLabel: String?
) : Parcelable {

    /**
     * The four strings are written in declaration order, and Creator reads them back in the same
     * order, so swapping a field on one side only would swap the values. Null strings pass through
     * unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(positiveLabel)
        parcel.writeString(negativeLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            return Question(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = Creator()
    }
}
