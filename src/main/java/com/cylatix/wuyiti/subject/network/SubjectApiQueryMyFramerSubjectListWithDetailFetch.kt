/*
 * Turns a response of collect records into a request for subject details. It gathers the
 * subjectIds, queries SubjectApi for them, and feeds each reply through the matching unwrap step,
 * which drops null entries.
 */
package com.cylatix.wuyiti.subject.network

import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.module.api.base.BaseResponse
import io.reactivex.ObservableSource

internal object SubjectApiQueryMyFramerSubjectListWithDetailFetch: (BaseResponse<List<CollectRecordBean>>) -> (ObservableSource<out BaseResponse<List<SubjectDetailBean>>>) {
    override fun invoke(resp: BaseResponse<List<CollectRecordBean>>): ObservableSource<out BaseResponse<List<SubjectDetailBean>>> {
        // Records without a subjectId are skipped, and a null data field sends null rather than an
        // empty id list.
        return SubjectApi.querySubjectDetailForFarmer(resp.data?.mapNotNull { it1 -> it1.subjectId }?.toMutableList())
            .map{
                SubjectApiQueryMyFramerSubjectListWithDetailUnwrap(it)
            }
    }
}
