/*
 * Supplies the node view for a whole audit flow. The bound node is read as an AuditFlowInfoBean,
 * and its log list is shown through a nested AuditLogAdapter.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.audit

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.bean.audit.AuditFlowInfoBean

class AuditLogProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = ProviderType.AuditLog.type

    override val layoutId: Int
        get() = R.layout.sub_v1_layout_audit_log_list

    /**
     * Any node routed to ProviderType.AuditLog must be an AuditFlowInfoBean; any other type fails
     * this cast with ClassCastException.
     */
    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        (data as AuditFlowInfoBean).let { auditFlowInfoBean: AuditFlowInfoBean ->
            helper.getView<RecyclerView>(R.id.log_list).apply {
                isNestedScrollingEnabled = false
                (itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
                layoutManager = LinearLayoutManager(this@AuditLogProvider.context)
                // A new AuditLogAdapter is built on each bind, so the nested list always reflects
                // the current logList. Nested scrolling is off so the inner list sizes within the
                // outer one.
                adapter = AuditLogAdapter(auditFlowInfoBean.logList)
            }
        }
    }
}
