/*
 * Pairs an integer code with a message. Instances come only from of, and toString prints both.
 */
package com.cylatix.wuyiti.module.api.exception

class NetworkException private constructor(val code: Int, message: String?) : Exception(message) {
    companion object {
        fun of(code: Int, message: String?): NetworkException {
            return NetworkException(code, message)
        }
    }

    override fun toString(): String {
        return "NetworkException code is ${code}, msg is ${message}"
    }

}
