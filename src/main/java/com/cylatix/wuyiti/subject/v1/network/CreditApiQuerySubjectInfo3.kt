/*
 * Widens a VillageInfoBean response to BaseResponse<Any>, rewrapping only its data as success.
 */
package com.cylatix.wuyiti.subject.v1.network

import com.cylatix.wuyiti.common.bean.subject.VillageInfoBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

private object CreditApiQuerySubjectInfo3 : (BaseResponse<VillageInfoBean>) -> BaseResponse<Any> {
    override fun invoke(it: BaseResponse<VillageInfoBean>) = BaseResponse.success<Any>(it.data)
}
