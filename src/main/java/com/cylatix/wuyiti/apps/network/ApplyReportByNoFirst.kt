/*
 * Turns a list response into a response holding only its first report application, built with
 * BaseResponse.success; the data is null when the list is null or empty.
 */
package com.cylatix.wuyiti.apps.network

import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

internal object ApplyReportByNoFirst :
    (BaseResponse<List<SubjectReportApplyItemBean>>) -> BaseResponse<SubjectReportApplyItemBean> {

    override fun invoke(resp: BaseResponse<List<SubjectReportApplyItemBean>>): BaseResponse<SubjectReportApplyItemBean> {
        return BaseResponse.success(resp.data?.firstOrNull())
    }
}
