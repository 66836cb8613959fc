/*
 * Chains two requests. From a change-subject list response it picks a base wrapper, then queries
 * the township collect list for townCode and merges those records into that base.
 */
package com.cylatix.wuyiti.subject.network

import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBean
import com.cylatix.wuyiti.module.api.base.BaseResponse
import io.reactivex.ObservableSource

internal class SubjectApiQueryTownAllCollectListFetch(private val townCode: String): (BaseResponse<List<CreditSubjectWrapBean>>) -> (ObservableSource<out BaseResponse<CreditSubjectWrapBean>>) {
    override fun invoke(resp: BaseResponse<List<CreditSubjectWrapBean>>): ObservableSource<out BaseResponse<CreditSubjectWrapBean>> {
        // Only the first entry is used, and a null or empty list gives a new empty wrapper.
        val bean = if (CollectionUtils.isEmpty(resp.data)) {
            CreditSubjectWrapBean()
        } else {
            resp.data!![0]
        }
        return SubjectApi.queryTownshipCollectList(townCode)
            .map {
                SubjectApiQueryTownAllCollectListMerge(bean)(it)
            }
    }
}
