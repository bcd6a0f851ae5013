/*
 * Holds QQ login fields: pay and access tokens, openid, ret, msg, expires_in and profile data such
 * as nickname.
 */
package com.talritor.formatconversion.bean

data class QQLogin(
    val pay_token: String,
    val pf: String,
    val openid: String,
    val ret: Int,
    val pfkey: String,
    val msg: String,
    val figureurl_qq_1: String,
    val nickname: String,
    val access_token: String,
    val gender: String,
    val expires_in: String
)
