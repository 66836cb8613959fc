/*
 * Decides whether a list response needs a person query. If some item lacks personInfo, it calls
 * PersonComApi.queryPersonInfo and maps the result through ApplyReportPersonFiller; otherwise it
 * emits the response unchanged.
 */
package com.cylatix.wuyiti.apps.network

import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.service.PersonComApi
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Queries the person info when any report application lacks it.
 */
internal object ApplyReportPersonLookup :
    (BaseResponse<List<SubjectReportApplyItemBean>>) -> ObservableSource<out BaseResponse<List<SubjectReportApplyItemBean>>> {

    override fun invoke(resp: BaseResponse<List<SubjectReportApplyItemBean>>): ObservableSource<out BaseResponse<List<SubjectReportApplyItemBean>>> {
        // Null, empty or fully filled lists skip the network call; for example, two items that
        // both have personInfo are emitted at once.
        if (resp.data == null ||
            resp.data!!.isEmpty() ||
            resp.data!!.all { it.personInfo != null }
        ) {
            //集合为空或已有个人信息
            return Observable.just(resp)
        }
        // One query serves all items, so every item gets the same person info, even items that
        // already had some.
        return PersonComApi.queryPersonInfo()
            .map(ApplyReportPersonFiller(resp))
    }
}
