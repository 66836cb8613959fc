/*
 * Combiner that attaches a fetched KPI type list, in place, to the matching dimension entry in a
 * list of KPI statistics.
 */
package com.cylatix.wuyiti.subject.v1.network

import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.subject.v1.bean.KpiStatisticsBean
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean

private object CreditApiQueryDimensionKpiList12 : (MutableList<KpiStatisticsBean>, BaseResponse<List<KpiTypeBean>>) -> Unit {
    override fun invoke(model: MutableList<KpiStatisticsBean>, value: BaseResponse<List<KpiTypeBean>>) {
        if (CollectionUtils.isNotEmpty(value.data)) {
            val kpiList: List<KpiTypeBean> = value.data!!
            // The whole list takes the first item's dimension type, and no check is made on the
            // other items.
            val dimension = kpiList[0].kpiDimensionType
            loop@for (item in model) {
                // A null dimension matches nothing, and only the first matching entry receives the
                // children. Null or empty data leaves the model unchanged.
                if (dimension != null && dimension == item.dimension) {
                    item.children = kpiList
                    break@loop
                }
            }
        }
    }

}
