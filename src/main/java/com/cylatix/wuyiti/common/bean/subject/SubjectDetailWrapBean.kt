/*
 * Wraps one optional SubjectDetailBean, which defaults to null.
 */
package com.cylatix.wuyiti.common.bean.subject

data class SubjectDetailWrapBean(
    var farmSubjectModel: SubjectDetailBean? = null,
)
