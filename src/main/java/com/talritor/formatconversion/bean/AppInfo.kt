/*
 * Immutable value holder for one app's settings: seven Boolean switches, an integer appId, a
 * Boolean forceUpdateDesc, and string function name, package name and version number.
 */
package com.talritor.formatconversion.bean

data class AppInfo(
    val aBoolean: Boolean,
    val aBooleanAd: Boolean,
    val aBooleanShare: Boolean,
    val aBooleanAgreement: Boolean,
    val aBooleanForceUpdate: Boolean,
    val aBooleanView: Boolean,
    val aBooleanVip: Boolean,
    val appId: Int,
    val forceUpdateDesc: Boolean,
    val functionName: String,
    val packageName: String,
    val versionNumber: String
)
