/*
 * Lists four states: initialized, process, success and failed.
 */
package com.cylatix.wuyiti.common.enums

/**
 * 状态
 */
enum class StatusResult {
    initialized,
    process,
    success,
    failed
}
