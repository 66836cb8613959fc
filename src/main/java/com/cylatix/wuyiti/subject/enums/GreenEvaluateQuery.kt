/*
 * Query filter choices, each pairing a status key with a display title.
 */
package com.cylatix.wuyiti.subject.enums

enum class GreenEvaluateQuery(val status: String, val title: String) {
    all("all", "全部"),
    remain("remain", "待评价"),
    rated("rated", "已评价")
}
