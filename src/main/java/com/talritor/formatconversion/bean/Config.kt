/*
 * Immutable settings record carrying a list of Price entries and an on/off switch.
 */
package com.talritor.formatconversion.bean

data class Config(
    val f_t: Int,
    val price: List<Price>,
    val price_switch: Boolean,
    val u_t: Int
)
