/*
 * Holds the shared response envelope, which may arrive as errCode/errMessage or as success/msg.
 * The code, message and isSuccess properties fold either form into one view. The companion builds
 * local success or failure envelopes in the same shape.
 */
package com.cylatix.wuyiti.module.api.base

/**
 * 接口请求基本格式
 */
data class BaseResponse<T>(
    // Error code
    var errCode: String? = null,
    var errMessage: String? = null,
    var data: T? = null,
    var success: Boolean? = null,
    var msg: String? = null,
) {
    /** 错误码，为空时按success取 */
    val code: String? get() = if (errCode.isNullOrBlank() && success == true) ApiErrorCode.SUCCESS.code else errCode

    /** 错误信息，errMessage为空时取msg */
    val message: String? get() = if (errMessage.isNullOrBlank()) msg else errMessage

    /**
     * errCode null with success true gives code "0", so the result is true; errCode "500" wins
     * even if success is true, so the result is false.
     */
    val isSuccess: Boolean get() = ApiErrorCode.isSuccess(code)

    companion object {

        /** 成功 */
        fun <T> success(data: T?): BaseResponse<T> {
            return BaseResponse<T>().apply {
                errCode = ApiErrorCode.SUCCESS.code
                success = true
                this.data = data
            }
        }

        /** 失败 */
        fun <T> fail(
            errCode: String? = ApiErrorCode.ERROR.code,
            errMessage: String? = "系统异常，请稍后重试!"
        ): BaseResponse<T> {
            // With no arguments, this gives code "500" and the generic retry message.
            return BaseResponse<T>().apply {
                this.errCode = errCode
                success = false
                this.errMessage = errMessage
            }
        }
    }
}
