/*
 * Pairs an optional OrderInfoItemBean with an optional order number, both defaulting to null.
 */
package com.talritor.formatconversion.bean

data class OrderInfoBean(
    val order_info: OrderInfoItemBean? = null,
    val order_no: String? = null
)
