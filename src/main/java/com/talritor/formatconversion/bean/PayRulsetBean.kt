/*
 * Holds v_t, defaulting to 0, and m_id, defaulting to an empty string.
 */
package com.talritor.formatconversion.bean

data class PayRulsetBean(
    val v_t: Long = 0,
    val m_id: String = ""
)
