/*
 * Project status codes with their descriptions, looked up by code string.
 */
package com.cylatix.wuyiti.apps.enums.loans

enum class RelateProjectStatus(val status: String, val desc: String) {
    activated("activated", "激活"),
    closed("closed", "关闭");

    companion object {
        /**
         * Null or unknown status returns an empty string.
         */
        fun getDesc(status: String?): String {
            return values().firstOrNull { status == it.status }?.desc ?: ""
        }
    }
}
