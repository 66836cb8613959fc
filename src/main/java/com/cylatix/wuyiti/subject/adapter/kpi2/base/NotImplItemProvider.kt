/*
 * Placeholder provider for items of any type that lack a dedicated provider: it claims the
 * NotImplItem view type (-1) and shows a fixed layout without binding data.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.base

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.subject.R

class NotImplItemProvider<T> : BaseItemProvider<T>(){
    override val itemViewType: Int
        get() {
            return ProviderType.NotImplItem.type
        }
    override val layoutId: Int
        get() {
            return R.layout.item_kpi_node_not_impl
        }

    override fun convert(helper: BaseViewHolder, node: T) {
    }
}
