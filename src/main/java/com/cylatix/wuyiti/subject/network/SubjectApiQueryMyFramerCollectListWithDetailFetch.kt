/*
 * Turns a response of collect records into a second request for their details. It gathers the
 * collectIds, asks SubjectApi for the matching details, and passes each reply through the unwrap
 * step that drops null entries.
 */
package com.cylatix.wuyiti.subject.network

import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.module.api.base.BaseResponse
import io.reactivex.ObservableSource

internal object SubjectApiQueryMyFramerCollectListWithDetailFetch: (BaseResponse<List<CollectRecordBean>>) -> (ObservableSource<out BaseResponse<List<SubjectDetailBean>>>) {
    override fun invoke(resp: BaseResponse<List<CollectRecordBean>>): ObservableSource<out BaseResponse<List<SubjectDetailBean>>> {
        // Records without a collectId are skipped, and a null data field sends null rather than an
        // empty id list.
        return SubjectApi.queryCollectDetailForFarmer(resp.data?.mapNotNull { it1-> it1.collectId }?.toMutableList())
            .map {
                SubjectApiQueryMyFramerCollectListWithDetailUnwrap(it)
            }
    }
}
