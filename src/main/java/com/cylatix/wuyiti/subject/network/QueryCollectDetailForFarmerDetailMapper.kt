/*
 * Extracts the farmer subject detail from a subject detail response. It returns null when either
 * the response data or its farmSubjectModel is null.
 */
package com.cylatix.wuyiti.subject.network

import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailWrapBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 *
 * 取出农户主体详情
 */
internal object QueryCollectDetailForFarmerDetailMapper : (BaseResponse<SubjectDetailWrapBean>) -> SubjectDetailBean? {
    override fun invoke(detail: BaseResponse<SubjectDetailWrapBean>): SubjectDetailBean? {
        return detail.data?.farmSubjectModel
    }

}
