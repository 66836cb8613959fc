/*
 * Pairs a member's info with that member's list of subject details, and either may be null.
 */
package com.cylatix.wuyiti.subject.v1.bean

import com.cylatix.wuyiti.common.bean.subject.MemberBean
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean

data class IdCardCheckInfoBean(
    var memberInfo: MemberBean? = null,
    var subjectList: List<SubjectDetailBean>? = null
)
