/*
 * Makes an app ID, access key and secret key Parcelable, so that Android Parcels can carry them.
 */
package com.talritor.formatconversion.bean

import android.os.Parcel
import android.os.Parcelable

data class Authorization(val appId: Int, val accessKey: String, var secretKey: String) :
    Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(appId)
        out.writeString(accessKey)
        out.writeString(secretKey)
    }

    class Creator : Parcelable.Creator<Authorization> {
        override fun createFromParcel(parcel: Parcel): Authorization {
            // Reads must follow writeToParcel's order (int, string, string); !! throws if either
            // string reads back null.
            return Authorization(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Authorization?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents():Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Authorization> = Creator()


    }

}
