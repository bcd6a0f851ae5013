/*
 * Holds seven non-null strings; backticks allow the field name package, a Kotlin keyword.
 */
package com.talritor.formatconversion.bean

data class OrderInfo(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
