/*
 * Converts a KPI subject response into a KPI collect bean for the given subjectId, post-processes
 * it with DataProcessUtils, and returns it as a success response.
 */
package com.cylatix.wuyiti.subject.network

import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.common.bean.subject2.view.KpiSubjectBean
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.subject.utils.DataProcessUtils

internal class SubjectApiQuerySubjectKpiContentFetch(private val subjectId: String): (BaseResponse<KpiSubjectBean>) -> (BaseResponse<KpiCollectBean>) {
    override fun invoke(it: BaseResponse<KpiSubjectBean>): BaseResponse<KpiCollectBean> {
        // Null data yields a null bean, which is still processed and wrapped.
        val bean = it.data?.toKpiCollectBean(subjectId)
        DataProcessUtils.processCollectData(bean)
        return BaseResponse.success(bean)
    }
}
