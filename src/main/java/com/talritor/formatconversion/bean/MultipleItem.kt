/*
 * Wraps a FileInfo with an item type, FOLD or FILE, and a selection flag, and makes the wrapper
 * Parcelable. writeToParcel writes the type, then the nested FileInfo, then the flag byte. The
 * Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.talritor.formatconversion.bean

import android.annotation.SuppressLint
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.RequiresApi

@SuppressLint("ParcelCreator")
class MultipleItem : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    @RequiresApi(Build.VERSION_CODES.P)
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(itemType)
        writeParcelable(data, flags)
        writeByte(if (isSelect) 1.toByte() else 0.toByte())
    }

    var itemType = 0
    val data: FileInfo?
    var isSelect = false
        private set

    constructor(itemType: Int, data: FileInfo?) {
        this.itemType = itemType
        this.data = data
    }

    @RequiresApi(Build.VERSION_CODES.P)
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readParcelable(FileInfo::class.java.classLoader)) {
        // Because isSelect has a private setter, the only place it gets a value is here, from the
        // parcel; otherwise it starts false.
        isSelect = parcel.readByte() != 0.toByte()
    }

    companion object {
        /*FOLD  文件夹*/
        const val FOLD = 1

        /*FILE 文件*/
        const val FILE = 2

        @JvmField
        val CREATOR = object : Parcelable.Creator<MultipleItem> {
            @RequiresApi(Build.VERSION_CODES.P)
            override fun createFromParcel(parcel: Parcel) = MultipleItem(parcel)

            override fun newArray(size: Int): Array<MultipleItem?> = arrayOfNulls(size)
        }
    }
}
