/*
 * Carries three nullable Boolean flags and a status string, each defaulting to null when not
 * supplied.
 */
package com.cylatix.wuyiti.apps.bean.guarantee

data class CorpJoinLibApplyBean(
    var subjectSupplementFlag: Boolean? = null,
//    绿色集合状态
    var nowCollectStatus: String? = null,
//    评级A以下
    var creditLevelUnderA: Boolean? = null,
//    1~3年有不良信息
    var threeYearHasDis: Boolean? = null
)
