/*
 * Wraps an already-built list of subject details in a success response. It emits that response as
 * a single-item Observable that then completes, so a gathered list can rejoin a chain expecting an
 * ObservableSource.
 */
package com.cylatix.wuyiti.subject.network

import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.module.api.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object SubjectApiQuerySubjectDetailForFarmerJust:
    (MutableList<SubjectDetailBean>) -> (ObservableSource<out BaseResponse<List<SubjectDetailBean>>>) {
        override fun invoke(it: MutableList<SubjectDetailBean>): ObservableSource<out BaseResponse<List<SubjectDetailBean>>> {
            return Observable.just(BaseResponse.success(it))
        }
}
