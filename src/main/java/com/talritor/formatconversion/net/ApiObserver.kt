/*
 * Splits each ApiResponse delivered to callback: onSuccess receives it when its code is 0, and
 * otherwise onFailure receives its code and message.
 */
package com.talritor.formatconversion.net

/**
 * @Description:Api观察者，所有接口返回都会回调到这里
 */
abstract class ApiObserver<R> : BaseObserver<ApiResponse<R>>() {
    override fun callback(response: ApiResponse<R>) {
        if (response.isSuccess) {
            onSuccess(response)
        } else {
            // On failure the data field is not passed on; only code and msg reach subclasses.
            onFailure(response.code, response.msg)
        }
    }

    /**
     * 业务成功时的回调
     *
     * @param response
     */
    abstract fun onSuccess(response: ApiResponse<R>)

    /**
     * 业务失败时的回调
     *
     * @param code 返回的错误码
     * @param msg  返回的错误信息
     */
    abstract fun onFailure(code: Int, msg: String?)

    companion object {
        private const val TAG = "Request"
    }
}
