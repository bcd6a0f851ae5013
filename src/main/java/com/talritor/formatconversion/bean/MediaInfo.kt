/*
 * Carries one media entry's id, path, modification time, size, duration, display name and two
 * flags, and writes it into a Parcel and back so it can travel between Android components. The
 * nested Creator, exposed as CREATOR, rebuilds an instance by reading the fields in exactly the
 * order writeToParcel writes them.
 */
package com.talritor.formatconversion.bean

import android.os.Parcel
import android.os.Parcelable

data class MediaInfo(
    val id: Long,
    var path: String,
    var lastModified: Long,
    var size: Long,
    var duration: Long,
    val displayName: String,
    var play: Boolean,
    var select: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each boolean is written as the int 1 or 0 and read back as true when nonzero. Keep this
     * field order identical to the reads in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeLong(id)
        writeString(path)
        writeLong(lastModified)
        writeLong(size)
        writeLong(duration)
        writeString(displayName)
        writeInt(if (play) 1 else 0)
        writeInt(if (select) 1 else 0)
    }

    class Creator : Parcelable.Creator<MediaInfo> {
        override fun createFromParcel(source: Parcel?): MediaInfo {
            return MediaInfo(
                    id = source!!.readLong(),
                    path = source.readString()!!,
                    lastModified = source.readLong(),
                    size = source.readLong(),
                    duration = source.readLong(),
                    displayName = source.readString()!!,
                    play = source.readInt() != 0,
                    select = source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MediaInfo?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaInfo> = Creator()
    }
}
