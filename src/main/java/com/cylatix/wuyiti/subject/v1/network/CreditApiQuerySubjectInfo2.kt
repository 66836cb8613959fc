/*
 * Widens an AgriBusinessInfoBean response to BaseResponse<Any> by rewrapping only its data as
 * success.
 */
package com.cylatix.wuyiti.subject.v1.network

import com.cylatix.wuyiti.common.bean.subject.AgriBusinessInfoBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

private object CreditApiQuerySubjectInfo2 : (BaseResponse<AgriBusinessInfoBean>) -> BaseResponse<Any> {
    override fun invoke(it: BaseResponse<AgriBusinessInfoBean>) = BaseResponse.success<Any>(it.data)
}
