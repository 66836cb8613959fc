/*
 * Widens an EnterpriseInfoBean response to BaseResponse<Any> by rewrapping only its data as
 * success.
 */
package com.cylatix.wuyiti.subject.v1.network

import com.cylatix.wuyiti.common.bean.subject.EnterpriseInfoBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

private object CreditApiQuerySubjectInfo4 : (BaseResponse<EnterpriseInfoBean>) -> BaseResponse<Any> {
    override fun invoke(it: BaseResponse<EnterpriseInfoBean>) = BaseResponse.success<Any>(it.data)
}
