/*
 * Fallback node provider: it registers under NotImplNode, the type that
 * ProviderType.getProviderType returns for unknown codes, and shows the shared placeholder layout
 * with no data bound.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.base

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.subject.R

class NotImplNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() {
            return ProviderType.NotImplNode.type
        }
    override val layoutId: Int
        get() {
            return R.layout.item_kpi_node_not_impl
        }

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
    }
}
