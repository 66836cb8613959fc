/*
 * Pairs a subject type with an optional list of report apply items belonging to it.
 */
package com.cylatix.wuyiti.apps.dialog

import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.common.enums.subject.SubjectType

data class TypeCateBean(
    val subjectType: SubjectType,
    var subjectList: List<SubjectReportApplyItemBean>? = null
)
