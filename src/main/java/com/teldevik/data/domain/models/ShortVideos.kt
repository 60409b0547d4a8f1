/*
 * Holds one short video entry with its own fields, a linked Properties value and project fields,
 * and lets Android components pass it around as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and Creator.createFromParcel reads them back in that same order, so any change to
 * one must be mirrored in the other. CREATOR in the companion object exposes the Creator.
 */
package com.teldevik.data.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ShortVideos(
    var id: Int? =null,
    var originId: String? =null,
    var city: String? =null,
    var caption: String? =null,
    var thubmnailImageUrl: String? =null,
    var videoUrl: String? =null,
    var properties: Properties? =null,
    var projectTitle: String? =null,
    var projectLocation: String? =null,
    var projectImage: String? =null,
    var projectId: String? =null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        with(parcel) {
            // Nullable values are preceded by a presence flag (1 = present, 0 = null)
            val videoId = id
            // Copying to a local val lets the smart cast to Int work on this mutable property.
            if (videoId != null) {
                writeInt(1)
                writeInt(videoId)
            } else {
                writeInt(0)
            }
            writeString(originId)
            writeString(city)
            writeString(caption)
            writeString(thubmnailImageUrl)
            writeString(videoUrl)
            val videoProperties = properties
            if (videoProperties != null) {
                writeInt(1)
                // Nested with flags 0, so Properties' own write and read order must also agree.
                videoProperties.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            writeString(projectTitle)
            writeString(projectLocation)
            writeString(projectImage)
            writeString(projectId)
        }

    /**
     * Zero means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ShortVideos> {
        override fun createFromParcel(source: Parcel): ShortVideos {
            // Arguments are positional and follow the write order; for example, a leading flag of
            // 0 makes id null and the next read becomes originId.
            return ShortVideos(
                source.run { if (readInt() != 0) readInt() else null },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.run { if (readInt() != 0) Properties.CREATOR.createFromParcel(source) else null },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        /**
         * The array is sized by the caller and starts filled with nulls.
         */
        override fun newArray(size: Int): Array<ShortVideos?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortVideos> = Creator()
    }
}
