/*
 * Pulls farmSubjectModel out of a wrapped detail response. The result is null when either the
 * response data or that field is absent, so callers must handle a missing subject.
 */
package com.cylatix.wuyiti.subject.network

import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailWrapBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

internal object SubjectApiQuerySubjectDetailForFarmerArrayDetailMap: (BaseResponse<SubjectDetailWrapBean>) -> SubjectDetailBean?{
    override fun invoke(detail: BaseResponse<SubjectDetailWrapBean>): SubjectDetailBean? {
        return detail.data?.farmSubjectModel
    }
}
