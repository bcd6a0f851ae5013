/*
 * Carries a user profile as an Android Parcelable. writeToParcel writes the ten fields in
 * declaration order, and CREATOR reads them back in that same order, so the two sides must change
 * together.
 */
package com.talritor.formatconversion.bean

import android.os.Parcel
import android.os.Parcelable

data class WxBean(
	private var openid: String?,
	val nickname: String?,
	val sex: Int?,
	val language: String?,
	val city: String?,
	val province: String?,
	val country: String?,
	val headimgurl: String?,
	val unionid: String?,
	val privilege: List<String>?
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(openid)
		out.writeString(nickname)
		// The nullable sex is written as a presence flag followed by the value: 2 becomes 1 then
		// 2, and null becomes a single 0.
		sex?.apply {
			out.writeInt(1)
			out.writeInt(this)
		} ?: run {
			out.writeInt(0)
		}
		out.writeString(language)
		out.writeString(city)
		out.writeString(province)
		out.writeString(country)
		out.writeString(headimgurl)
		out.writeString(unionid)
		out.writeStringList(privilege)
	}

	companion object CREATOR : Parcelable.Creator<WxBean> {
		/**
		 * A flag of 0 yields a null sex without a second readInt, which keeps the following string
		 * reads aligned.
		 */
		override fun createFromParcel(parcel: Parcel): WxBean = WxBean(
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.createStringArrayList()
		)

		override fun newArray(size: Int): Array<WxBean?> = arrayOfNulls(size)
	}

}
