/*
 * Plain immutable record of one commodity entry, with the price kept as text.
 */
package com.talritor.formatconversion.bean

data class CommodityBean(
    val id: Int,
    val price: String,
    val status: Int,
    val status_name: String,
    val thumb: String,
    val title: String
)
