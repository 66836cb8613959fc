/*
 * Bound to one list response, this copies the data of a later person query onto every item of that
 * list and returns the same response object, so the items change in place.
 */
package com.cylatix.wuyiti.apps.network

import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * Sets the queried person info on every report application of the response.
 */
internal class ApplyReportPersonFiller(private val resp: BaseResponse<List<SubjectReportApplyItemBean>>) :
    (BaseResponse<PersonInfoBean>) -> BaseResponse<List<SubjectReportApplyItemBean>> {

    override fun invoke(personResp: BaseResponse<PersonInfoBean>): BaseResponse<List<SubjectReportApplyItemBean>> {
        // A null list is left untouched, and null person data overwrites any existing personInfo
        // with null.
        resp.data?.forEach {
            it.personInfo = personResp.data
        }

        return resp
    }

}
