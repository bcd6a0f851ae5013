/*
 * Holds two string fields, order_info and order_no, each defaulting to empty.
 */
package com.talritor.formatconversion.bean

data class OrderAliBean(
    val order_info: String = "",
    val order_no: String = ""
)
