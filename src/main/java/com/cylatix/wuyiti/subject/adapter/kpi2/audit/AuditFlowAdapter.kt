/*
 * Renders an audit workflow as a vertical list of nodes. Each node has a sequence badge, a title,
 * a description and a connector line to the next node. The node's audit result decides the badge.
 * A pass or auto-pass shows a check mark, a reject shows a red cross, and any other result, review
 * included, shows the 1-based position. The useV2Style flag swaps the foreground and background
 * theme colors and turns off the bold title. Nodes that have no result yet are dimmed.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.audit

import android.graphics.Typeface
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.freddy.silhouette.widget.button.SleTextButton
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.bean.audit.FlowNodeInfo

import core.colin.basic.utils.display.ResUtils

/**
 * useV2Style is fixed at construction, so one adapter never mixes the two looks.
 */
class AuditFlowAdapter(data: MutableList<FlowNodeInfo>? = null,private val useV2Style: Boolean = false) : BaseQuickAdapter<FlowNodeInfo, BaseViewHolder>(R.layout.item_audit_flow, data){
    override fun convert(holder: BaseViewHolder, item: FlowNodeInfo) {
        // The two colors trade places between styles, so the badge text and icon always contrast
        // with the badge fill.
        val themeFg = ResUtils.getColor(context, if (useV2Style) android.R.color.white else R.color.colorPrimaryLight)
        val themeBg = ResUtils.getColor(context, if (useV2Style) R.color.colorPrimaryLight else android.R.color.white)
        holder.getView<SleTextButton>(R.id.tv_seq).setColor(themeFg)
        holder.getView<SleTextButton>(R.id.tv_seq).setTextColor(themeBg)
        holder.setTextColor(R.id.tv_node_name, themeFg)
        holder.setTextColor(R.id.tv_desc, themeFg)
        holder.setBackgroundColor(R.id.view_line, themeFg)
        holder.getView<TextView>(R.id.tv_node_name).typeface = if (useV2Style) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        // Headers are subtracted so numbering and last-row detection count only data items.
        val index = holder.bindingAdapterPosition - headerLayoutCount
        // The check icon is tinted with themeBg so it stands out against the badge, which is
        // filled with themeFg.
        if (item.nodeAuditResult == AuditStatus.pass.status || item.nodeAuditResult == AuditStatus.autoPass.status) {
            holder.setText(R.id.tv_seq, null)
            val drawable = ResourceUtils.getDrawable(R.drawable.basic_ui_ic_right_small)
            DrawableCompat.setTint(drawable, themeBg)
            holder.getView<TextView>(
                R.id.tv_seq
            ).setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null)
        } else if (item.nodeAuditResult == AuditStatus.review.status) {
            // For example, the third data node has index 2 and shows "3". Drawables are cleared
            // because a recycled holder may still carry an icon.
            holder.setText(R.id.tv_seq, (index + 1).toString())
            holder.getView<TextView>(R.id.tv_seq)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        } else if (item.nodeAuditResult == AuditStatus.reject.status) {
            // Text is cleared so the cross icon replaces the number.
            holder.setText(R.id.tv_seq, null)
            val drawable = ResourceUtils.getDrawable(R.drawable.basic_ui_ic_close_small)
            DrawableCompat.setTint(drawable, ResUtils.getColor(context, R.color.color_accent_red_dark_2))
            holder.getView<TextView>(
                R.id.tv_seq
            ).setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                drawable,
                null,
                null
            )
        } else {
            // Covers review, an empty result and any status not listed above. It numbers the node
            // just like review does.
            holder.setText(R.id.tv_seq, (index + 1).toString())
            holder.getView<TextView>(R.id.tv_seq)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
        holder.setText(R.id.tv_node_name, item.title)
        // Builds "name desc" on one line, then the audit time on the next line. The name and the
        // time are skipped when they are blank. The description is red for a reject and themeFg
        // otherwise.
        val body: CharSequence = SimplifySpanBuild()
            .also { builder ->
                if (!StringUtils.isTrimEmpty(item.auditorName)) {
                    builder.append(item.auditorName)
                        .append(" ")
                }
            }
            .append(
                SpecialTextUnit(item.auditDesc)
                    .setTextColor(if (item.nodeAuditResult == AuditStatus.reject.status) ResUtils.getColor(context, R.color.color_accent_red_dark_2) else themeFg)
            )
            .also { builder ->
                if (!StringUtils.isTrimEmpty(item.auditTime)) {
                    builder.append("\n")
                        .append(item.auditTime)
                }
            }
            .build()
        holder.setText(R.id.tv_desc, body)
        // A node with a blank result is drawn at half opacity.
        holder.itemView.alpha = if (StringUtils.isTrimEmpty(item.nodeAuditResult)) 0.5f else 1f
        // getDefItemCount counts data items only, so the connector is hidden under the last node.
        holder.setGone(R.id.view_line, index == getDefItemCount() - 1)
    }

}
