/*
 * Widens a SubjectDetailBean response to BaseResponse<Any> by rewrapping only its data as success.
 */
package com.cylatix.wuyiti.subject.v1.network

import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

private object CreditApiQuerySubjectInfo1 : (BaseResponse<SubjectDetailBean>) -> BaseResponse<Any> {
    override fun invoke(it: BaseResponse<SubjectDetailBean>) = BaseResponse.success<Any>(it.data)
}
