/*
 * Holds one evaluation's descriptive fields as nullable strings and supplies evaluationName
 * through IPageTitle so that it can serve as a page title.
 */
package com.cylatix.wuyiti.common.bean.report

import core.colin.basic.utils.listener.IPageTitle

data class EvaluationInfoBean(
    val bizType: String?,
    val evaluationDesc: String?,
    val evaluationGradeRules: String?,
    val evaluationName: String?,
    val evaluationNo: String?,
    val evaluationStatus: String?,
    val id: String?,
    val isDefault: String?,
    val kpiTemplId: String?,
    val subjectType: String?,
    val templName: String?,
    val updatedTime: String?,
    val updatedUserName: String?,
    val versionSeq: String?
):IPageTitle{
    /**
     * Returns null when evaluationName is null, with no fallback to templName or evaluationNo.
     */
    override fun getPageTitle(): String?=evaluationName

}
