/*
 * Evaluation states, each with a status key equal to its name and a description.
 */
package com.cylatix.wuyiti.subject.enums

enum class GreenEvaluateStatus(val status: String, val desc: String) {
    remain("remain", "未评价"),
    rated("rated", "已评价"),
    process("process", "评价中"),
    notRate("notRate", "不予评价")
}
