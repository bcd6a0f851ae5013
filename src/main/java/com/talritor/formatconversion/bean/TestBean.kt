/*
 * Holds two strings, appid and noncestr, with no other behaviour.
 */
package com.talritor.formatconversion.bean

data class TestBean(
    val appid: String,
    val noncestr: String,
)
