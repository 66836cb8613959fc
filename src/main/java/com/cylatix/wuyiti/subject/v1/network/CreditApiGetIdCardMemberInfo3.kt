/*
 * Takes an already collected IdCardMemberBean list and re-wraps it as a single-item Observable
 * that emits it inside BaseResponse.success.
 */
package com.cylatix.wuyiti.subject.v1.network

import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.subject.v1.bean.IdCardMemberBean

import io.reactivex.Observable
import io.reactivex.ObservableSource

private object CreditApiGetIdCardMemberInfo3 : (List<IdCardMemberBean>) -> ObservableSource<out BaseResponse<List<IdCardMemberBean>>> {
    override fun invoke(it: List<IdCardMemberBean>) = Observable.just(BaseResponse.success(it))
}
