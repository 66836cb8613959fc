package com.cylatix.wuyiti.apps.bean.award

/**
 *      产业奖补项目(申报时可选的产业)
 */
data class IndustryAwardProjectBean(
    var id: String? = null,
    var industryName: String? = null,
    var unit: String? = null,
    // 最小申报规模
    var minScale: String? = null,
    // 脱贫户、低收入户按信用等级的每单位奖补金额
    var exitAmountMap: Map<String, Double> = mapOf(),
    var povertyAmountMap: Map<String, Double> = mapOf(),
    // 监测户每单位奖补金额
    var monitorAmount: Double? = null
)
