/*
 * Record statuses whose string values equal their enum names exactly.
 */
package com.cylatix.wuyiti.common.enums.subject

enum class StorageStatus(val status: String) {
    draft("draft"),
    review("review"),
    reject("reject"),
    pass("pass")
}
