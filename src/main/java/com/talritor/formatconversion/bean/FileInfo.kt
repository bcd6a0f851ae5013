/*
 * Describes one file or folder entry and lets it pass between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order, since Parcel values
 * carry no names.
 */
package com.talritor.formatconversion.bean

import android.os.Parcel
import android.os.Parcelable

data class FileInfo(

    var fileName: String,  //文件名
    var filePath: String,  //文件路径
    var fileSize: Long,    //文件大小

    var isDirectory: Boolean, //是否为文件夹
    var suffix: String,          //格式后缀
    var time: String,       //时间
    var aLongTime: Long,    //长时间
    var isCheck: Boolean,  //选择
    var isPhoto: Boolean,  //图片
    var numberFile: Int    //文件数量
): Parcelable{

    companion object CREATOR : Parcelable.Creator<FileInfo> {
        override fun createFromParcel(parcel: Parcel): FileInfo {
            return FileInfo(parcel)
        }

        override fun newArray(size: Int): Array<FileInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields back in write order; each boolean comes from an int where nonzero means true,
     * and a null string makes the !! checks throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt()!=0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt()!=0,
        parcel.readInt()!=0,
        parcel.readInt()) {
    }

    /**
     * Booleans are written as 1 or 0 ints, so isDirectory = true is written as 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(filePath)
        parcel.writeLong(fileSize)
        parcel.writeInt(if (isDirectory) 1 else 0)
        parcel.writeString(suffix)
        parcel.writeString(time)
        parcel.writeLong(aLongTime)
        parcel.writeInt(if (isCheck) 1 else 0)
        parcel.writeInt(if (isPhoto) 1 else 0)
        parcel.writeInt(numberFile)

    }

    override fun describeContents(): Int {
        return 0
    }

}
