/*
 * Wraps an already collected list of subject details in a success response and emits it as a
 * single-item Observable, so a plain list can be returned where an ObservableSource is expected.
 */
package com.cylatix.wuyiti.subject.network

import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.module.api.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * 直接将list包装成网络返回对象并返回出去
 */
internal object QueryCollectDetailForFarmerObservable : (List<SubjectDetailBean>) -> ObservableSource<out BaseResponse<List<SubjectDetailBean>>> {
    override fun invoke(it: List<SubjectDetailBean>): ObservableSource<out BaseResponse<List<SubjectDetailBean>>> {
        return Observable.just(BaseResponse.success(it))
    }

}
