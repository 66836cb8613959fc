/*
 * Unwraps the IdCardMemberBean payload from a response, throwing a NullPointerException when data
 * is null.
 */
package com.cylatix.wuyiti.subject.v1.network

import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.subject.v1.bean.IdCardMemberBean

private object CreditApiGetIdCardMemberInfoArrayObs11 : (BaseResponse<IdCardMemberBean>) -> IdCardMemberBean {
    override fun invoke(resp: BaseResponse<IdCardMemberBean>): IdCardMemberBean {
        return resp.data!!
    }
}
