package com.talritor.formatconversion.bean

/**
 * The server's daily limits: free uses per tool (times), video free uses (videoTimes), and the
 * server's clock in ms (responseTimestamp), which drives the daily reset of the counters.
 */
data class TimesBean(
    val times: Int,
    val videoTimes: Int,
    val responseTimestamp: Long
)
