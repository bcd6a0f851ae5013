/*
 * Holds a server reply's code, message and payload, where code 0 means success. The factories
 * build either a successful reply carrying data or an error reply carrying a code and message.
 */
package com.talritor.formatconversion.net

/**
 * @Description:Api返回的数据
 */
class ApiResponse<T> {
    var code = 0
    var msg: String? = null
    var data: T? = null
    val isSuccess: Boolean
        get() = code == 0

    override fun toString(): String {
        return "ApiResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}'
    }

    companion object {
        fun <T> success(`object`: T): ApiResponse<T> {
            val result = ApiResponse<T>()
            result.data = `object`
            return result
        }

        /**
         * Passing code 0 here still yields isSuccess true.
         */
        fun <T> error(code: Int, errorMsg: String): ApiResponse<T> {
            val result = ApiResponse<T>()
            result.code = code
            result.msg = errorMsg
            return result
        }
    }
}
