package com.talritor.formatconversion.bean.pay

/**
 * Reads the map that Alipay's PayTask.payV2 returns: resultStatus ("9000" = paid) and result.
 */
class PayResult(rawResult: Map<String?, String?>) {
    /**
     * A missing key or null value reads as an empty string, never null.
     */
    val resultStatus: String = rawResult["resultStatus"] ?: ""
    val result: String = rawResult["result"] ?: ""
}
