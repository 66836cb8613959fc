/*
 * Renders a read-only KPI preview with no audit controls, showing only category cards, custom
 * categories and footers. getItemType sends non-custom KpiTypeBean nodes to the category provider
 * built with auditing off, custom ones to the custom provider and footer nodes to the footer
 * provider. Every other node goes to the not-implemented provider.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.cate

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.cylatix.wuyiti.subject.adapter.kpi2.base.FooterProvider
import com.cylatix.wuyiti.subject.adapter.kpi2.base.NotImplNodeProvider
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType
import com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.cate.KpiCateCustomEditProviderV2
import com.cylatix.wuyiti.subject.v1.bean.KpiCustomNodeBean
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean

/**
 * KPI 预览
 */
class KpiCatePreviewNodeAdapter : BaseNodeAdapter() {

    init {
        // Auditing is off, so the mark button stays hidden on every card.
        addNodeProvider(KpiCatePreviewProvider(false))
        addNodeProvider(KpiCateCustomEditProviderV2(true, null))
        addNodeProvider(FooterProvider())
        addNodeProvider(NotImplNodeProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val item = data[position]
        if (item is KpiTypeBean) {
            return if (item.isCustomType) {
                ProviderType.KpiCategoryCustom.type
            } else {
                ProviderType.KpiCategory.type
            }
        } else if (item is KpiCustomNodeBean && item.providerType == ProviderType.footer.type) {
            return item.providerType
        }
        return ProviderType.NotImplNode.type
    }
}
