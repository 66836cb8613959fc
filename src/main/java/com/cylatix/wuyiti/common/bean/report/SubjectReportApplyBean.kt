/*
 * Wraps a nullable list of subject report apply items.
 */
package com.cylatix.wuyiti.common.bean.report

class SubjectReportApplyBean {
    var subjectReportList: List<SubjectReportApplyItemBean>? = null
}
