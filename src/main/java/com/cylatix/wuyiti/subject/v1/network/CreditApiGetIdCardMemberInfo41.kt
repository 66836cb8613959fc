/*
 * Mapping function, built with an ID card info response, that pairs it with a member info response
 * in one IdCardMemberBean wrapped as success.
 */
package com.cylatix.wuyiti.subject.v1.network

import com.cylatix.wuyiti.common.bean.common.IdCardInfoBean
import com.cylatix.wuyiti.common.bean.subject.MemberInfoBean
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.subject.v1.bean.IdCardMemberBean

internal class CreditApiGetIdCardMemberInfo41(private val infoResp : BaseResponse<IdCardInfoBean>) : (BaseResponse<MemberInfoBean?>) -> BaseResponse<IdCardMemberBean> {
    override fun invoke(memberResp: BaseResponse<MemberInfoBean?>): BaseResponse<IdCardMemberBean> {
        val bean = IdCardMemberBean().also { bean ->
            bean.memberInfo = memberResp.data
            bean.idCardInfo = infoResp.data
        }
        return BaseResponse.success(bean)
    }
}
