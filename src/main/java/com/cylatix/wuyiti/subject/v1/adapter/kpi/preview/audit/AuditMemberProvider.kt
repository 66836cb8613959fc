/*
 * Binds member nodes of ProviderType.AuditMember and handles their clicks by handing off to shared
 * preview-member helpers. subjectDetail is passed unchanged to both helpers.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.audit

import android.view.View

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType
import com.cylatix.wuyiti.subject.v1.R

class AuditMemberProvider(var subjectDetail: Any?=null) : BaseNodeProvider() {
    override val itemViewType: Int
        get() = ProviderType.AuditMember.type

    override val layoutId: Int
        get() = R.layout.sub_v1_item_member_basic

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        convertPreviewMemberNode(context, helper, item, subjectDetail)
    }

    override fun onClick(helper: BaseViewHolder, view: View, item: BaseNode, position: Int) {
        super.onClick(helper, view, item, position)

        // A click is ignored while this provider has no adapter.
        val adapter = getAdapter() ?: return
        val parentNode = adapter.getItem(adapter.findParentNode(item))
        // The position sent on is the item's index among its parent's children, not the adapter
        // position that this local shadows. The parent must have a non-null child list, or !!
        // throws.
        val position = parentNode.childNode!!.indexOf(item)
        convertPreviewMemberItemClick(context, parentNode.childNode, item, position, subjectDetail)
    }
}
