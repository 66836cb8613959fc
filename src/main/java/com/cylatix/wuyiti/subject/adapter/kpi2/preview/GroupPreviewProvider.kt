/*
 * Renders a KPI group node in preview mode by showing its group name, using the group-preview view
 * type and layout.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.preview

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.subject2.KpiGroupBean
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.kpi2.base.BaseNodeKpiProvider
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType

/**
 * @declare 指标分组 预览Provider
 */
class GroupPreviewProvider : BaseNodeKpiProvider() {
    override val itemViewType: Int
        get() = ProviderType.group_preview_node.type

    override val layoutId: Int
        get() = R.layout.item_attr_group_preview

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Nodes of this view type must be KpiGroupBean; any other node fails the cast.
        helper.setText(R.id.tv_group_name, (item as KpiGroupBean).groupName)
    }
}
