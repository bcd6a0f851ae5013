/*
 * Holds seven string fields that default to empty, except appid, which defaults to null; Gson
 * fills packageX from the JSON key package.
 */
package com.talritor.formatconversion.bean

import com.google.gson.annotations.SerializedName

data class OrderInfoItemBean(
    val sign: String? = "",
    val timestamp: String = "",
    val noncestr: String = "",
    val partnerid: String = "",
    val prepayid: String? = "",
    @SerializedName("package")
    val packageX: String? = "",
    val appid: String? = null
)
