/*
 * Carries optional login result data and parcels it so it can pass between Android components.
 * Each nullable non-string field is written as a presence int, 1 followed by the value or 0 alone.
 * The two strings skip this flag because Parcel.writeString stores null itself. The constructor
 * must read in exactly the order writeToParcel writes.
 */
package com.talritor.formatconversion.bean

import android.os.Parcel
import android.os.Parcelable

data class LoginBean(
    val wx: WxBean?,
    val openId: String?,
    val needWxLogin: Boolean?,
    val v_t: Long?,
    val isVIP: Boolean?,
    val memberId: String?

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LoginBean> {
        override fun createFromParcel(parcel: Parcel): LoginBean {
            return LoginBean(parcel)
        }

        override fun newArray(size: Int): Array<LoginBean?> {
            return arrayOfNulls(size)
        }
    }


    // Each nullable value is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else WxBean.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
    ) {
    }

    /**
     * For example, isVIP = false writes 1 then 0, while isVIP = null writes a single 0. After its
     * flag, wx hands its own fields to WxBean's writer, and the constructor reads them back
     * through WxBean.CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (wx == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            wx.writeToParcel(dest, flags)
        }
        dest.writeString(openId)
        if (needWxLogin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (needWxLogin) 1 else 0)
        }
        if (v_t == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(v_t)
        }
        if (isVIP == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isVIP) 1 else 0)
        }
        dest.writeString(memberId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
