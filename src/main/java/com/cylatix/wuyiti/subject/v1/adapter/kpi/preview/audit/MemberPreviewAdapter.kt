/*
 * Binds a flat list of member nodes into one row layout and opens a member screen on tap. Both
 * steps go to the shared preview functions with no subject detail, so every name gets the
 * not-answered colour and a tap passes the adapter's own list.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.audit

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.subject.v1.R

/**
 * 主体成员列表 预览 审核
 */
class MemberPreviewAdapter(
    list: MutableList<BaseNode>? = null
) : BaseQuickAdapter<BaseNode, BaseViewHolder>(R.layout.sub_v1_item_member_basic, list), OnItemClickListener {

    init {
        setOnItemClickListener(this)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        convertPreviewMemberNode(context, helper, item, null)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = getItem(position)
        convertPreviewMemberItemClick(
            context,
            data,
            item,
            position,
            null
        )
    }
}
