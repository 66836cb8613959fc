/*
 * Flat-map step that takes an ID card info response, looks up person info by the card's number,
 * and maps the result into an IdCardMemberBean response. If the card data is null, a null number
 * is passed to the lookup.
 */
package com.cylatix.wuyiti.subject.v1.network

import com.cylatix.wuyiti.common.bean.common.IdCardInfoBean
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.subject.v1.bean.IdCardMemberBean

import io.reactivex.ObservableSource

private object CreditApiGetIdCardMemberInfo4 : (BaseResponse<IdCardInfoBean>) -> ObservableSource<out BaseResponse<IdCardMemberBean>> {
    override fun invoke(infoResp: BaseResponse<IdCardInfoBean>) = CreditApi.getPersonInfoByIdCard(infoResp.data?.number).map(CreditApiGetIdCardMemberInfo41(infoResp))
}
