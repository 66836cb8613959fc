/*
 * Post-processes a subject detail response by sorting its person list in place with
 * MemberInfoComparator, then returns that same response.
 */
package com.cylatix.wuyiti.subject.v1.network

import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.common.comparator.MemberInfoComparator
import com.cylatix.wuyiti.module.api.base.BaseResponse

import java.util.Collections

private object CreditApiQueryFramerSubjectDetail1 : (BaseResponse<SubjectDetailBean>) -> BaseResponse<SubjectDetailBean> {
    override fun invoke(response: BaseResponse<SubjectDetailBean>): BaseResponse<SubjectDetailBean> {
        // Null data, a null list or an empty list skip the sort, so the !! below is reached only
        // when data is present.
        if(CollectionUtils.isNotEmpty(response.data?.personList)) {
            Collections.sort(response.data!!.personList, MemberInfoComparator())
        }
        return response
    }
}
