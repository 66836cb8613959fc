/*
 * Flat-map step, built with a KPI count response, that sets the collected dimension statistics on
 * that response's data and re-emits the same response as a single-item Observable.
 */
package com.cylatix.wuyiti.subject.v1.network

import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.subject.v1.bean.KpiStatisticsBean
import com.cylatix.wuyiti.subject.v1.bean.KpiStatisticsCountBean

import io.reactivex.Observable
import io.reactivex.ObservableSource

private class CreditApiQueryDimensionKpiList13(private val response : BaseResponse<KpiStatisticsCountBean>) : (List<KpiStatisticsBean>) -> ObservableSource<out BaseResponse<KpiStatisticsCountBean>> {
    override fun invoke(dimensions: List<KpiStatisticsBean>): ObservableSource<out BaseResponse<KpiStatisticsCountBean>> {
        // With null data the list is not stored, but the response is still emitted.
        response.data?.dimensionList = dimensions
        return Observable.just(response)
    }
}
