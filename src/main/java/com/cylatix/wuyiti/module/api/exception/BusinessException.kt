/*
 * Signals an application-level failure with an optional error code. It extends IOException so
 * OkHttp interceptors may throw it, and instances come only from of.
 */
package com.cylatix.wuyiti.module.api.exception

import java.io.IOException

class BusinessException private constructor(
    val errorCode: String?,
    message: String?

) : IOException(
    message
) {
    companion object {
        fun of(errorCode: String?, message: String?): BusinessException {
            return BusinessException(errorCode, message)
        }
    }

    override fun toString(): String {
        return "BusinessException errorCode is ${errorCode}, msg is ${message}"
    }
}
