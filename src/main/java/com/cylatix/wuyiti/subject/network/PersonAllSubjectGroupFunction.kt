/*
 * Regroups a flat list of credit subjects by subject type and returns a new success response built
 * only from those groups; nothing else from the incoming response is read.
 */
package com.cylatix.wuyiti.subject.network

import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBean
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapGroupBean
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * 个人所有主体进行分组
 */
internal object PersonAllSubjectGroupFunction : (BaseResponse<List<CreditSubjectWrapBean>>) -> BaseResponse<List<CreditSubjectWrapGroupBean>> {
    override fun invoke(resp: BaseResponse<List<CreditSubjectWrapBean>>): BaseResponse<List<CreditSubjectWrapGroupBean>> {
        val subjectData = resp.data
        val groupMap = subjectData?.groupBy { it.subjectType }
        // There is one group per type in SubjectType.getSubjectList(), in that order, even if no
        // subject has that type. Subjects whose type is not in that list are dropped.
        val collection = SubjectType.getSubjectList().map { type ->
            CreditSubjectWrapGroupBean().apply {
                subjectType = type.name
                // If the type has no subjects, or the response data is null, subjectList stays
                // null rather than empty.
                subjectList = groupMap?.get(type.name)?.toMutableList()
            }
        }
        return BaseResponse.success(collection.toMutableList())
    }
}
