/*
 * Renders the footer row in node lists: it registers under the footer view type and inflates a
 * fixed layout, and its empty convert binds no data.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.base

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.subject.R

class FooterProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() {
            // The code is -3, a negative value that cannot clash with the non-negative content row
            // types.
            return ProviderType.footer.type
        }
    override val layoutId: Int
        get() {
            return R.layout.item_kpi_node_footer
        }

    override fun convert(helper: BaseViewHolder, data: BaseNode) {

    }
}
