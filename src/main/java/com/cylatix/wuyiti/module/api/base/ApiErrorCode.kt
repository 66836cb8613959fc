/*
 * Names the server's string result codes; the checks compare by string equality, so null matches
 * neither.
 */
package com.cylatix.wuyiti.module.api.base

enum class ApiErrorCode(val code: String, val message: String) {
    SUCCESS("0", "成功"),
    ERROR("500", "失败"),
    UNAUTHORIZED("403", "token失效");
    companion object {
        fun isSuccess(code: String?) = SUCCESS.code == code
        fun isAuthError(code: String?) = UNAUTHORIZED.code == code
    }
}
