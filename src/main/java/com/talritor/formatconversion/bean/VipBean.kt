package com.talritor.formatconversion.bean

/**
 * The server's answer to a VIP query: whether the member is VIP and until when (v_t).
 */
data class VipBean(
    val isVIP: Boolean,
    val v_t: Long
)
