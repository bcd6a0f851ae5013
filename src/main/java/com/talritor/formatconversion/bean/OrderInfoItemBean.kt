package com.talritor.formatconversion.bean

import d4.b_2

data class OrderInfoItemBean(
    val sign: String? = "",
    val timestamp: String = "",
    val noncestr: String = "",
    val partnerid: String = "",
    val prepayid: String? = "",
    @b_2("package")
    val packageX: String? = "",
    val appid: String? = null
)
