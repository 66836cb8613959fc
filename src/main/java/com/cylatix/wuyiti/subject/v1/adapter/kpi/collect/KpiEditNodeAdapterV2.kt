/*
 * Routes each KPI collect node to a view provider. Category nodes go to the normal or the custom
 * category provider, custom nodes marked as footer or negative info go to those providers, and
 * every other node goes to the not-implemented provider. Both category providers receive the same
 * preview flag and node listener at construction, so preview mode and callbacks stay fixed for the
 * adapter's lifetime.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.collect

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.cylatix.wuyiti.subject.adapter.kpi2.base.FooterProvider
import com.cylatix.wuyiti.subject.adapter.kpi2.base.NotImplNodeProvider
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType
import com.cylatix.wuyiti.subject.v1.adapter.kpi.base.OnKpiNodeListener
import com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.cate.KpiCateCustomEditProviderV2
import com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.cate.KpiCateEditProviderV2
import com.cylatix.wuyiti.subject.v1.bean.KpiCustomNodeBean
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean

class KpiEditNodeAdapterV2(isPreview: Boolean, nodeListener: OnKpiNodeListener? = null) : BaseNodeAdapter(){

    /**
     * The type values returned by getItemType must match the types these registered providers
     * report, or rows reach no provider.
     */
    init {
        addNodeProvider(KpiCateEditProviderV2(isPreview, nodeListener))
        addNodeProvider(KpiCateCustomEditProviderV2(isPreview, nodeListener))
        addItemProvider(NegativeInfoNodeProvider())
        addItemProvider(NotImplNodeProvider())
        addFooterNodeProvider(FooterProvider())
    }

    /**
     * Checks run in order. A KpiTypeBean picks the custom or normal category by isCustomType. A
     * KpiCustomNodeBean keeps its own providerType only when that type is footer or negative info,
     * so a custom node with any other providerType ends up as NotImplItem, like any other node
     * class.
     */
    override fun getItemType(list: List<BaseNode>, position: Int): Int {
        val item = list[position]
        if (item is KpiTypeBean) {
            return if (item.isCustomType){
                ProviderType.KpiCategoryCustom.type
            } else {
                ProviderType.KpiCategory.type
            }
        }

        if (item is KpiCustomNodeBean) {
            val type = item.providerType
            if (type == ProviderType.footer.type) return type

            if (type == ProviderType.KpiNegativeInfo.type) return type
        }

        return ProviderType.NotImplItem.type
    }

}
