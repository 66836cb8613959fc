/*
 * Renders each audit log entry as one step of a vertical timeline. Connector lines are hidden at
 * the ends, a styled sentence names who acted and how, and the result text, icon and dot color
 * follow operationAction. Binding makes two passes over the action. The first picks the actor
 * name, an optional bracketed auditor name and an action word, then joins them into one span. The
 * second fills the description, result label, icon and dot. Every branch of the second pass sets
 * all of those views, so a recycled row never keeps another entry's state.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.audit

import android.graphics.Typeface
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.enums.subject.AuditAction
import com.cylatix.wuyiti.common.enums.subject.AuditLevel
import com.cylatix.wuyiti.subject.bean.audit.AuditLogBean
import com.cylatix.wuyiti.subject.v1.R

import core.colin.basic.utils.display.ResUtils

/**
 * 日志列表
 */
class AuditLogAdapter(list:MutableList<AuditLogBean>? = null) : BaseQuickAdapter<AuditLogBean, BaseViewHolder>(R.layout.item_audit_log,list){
    override fun convert(holder: BaseViewHolder, item: AuditLogBean) {
        // The position is compared with 0 and with getDefItemCount() - 1, the last data index. A
        // single entry matches both checks, so it shows neither connector line.
        val index = holder.bindingAdapterPosition
        //第一条隐藏顶部的竖线
        if (index==0){
            holder.setVisible(R.id.line_top,false)
        }else{
            holder.setVisible(R.id.line_top,true)
        }
        //最后一条隐藏底部的竖线
        if (index == getDefItemCount()-1){
            holder.setVisible(R.id.line_bottom,false)
            holder.setGone(R.id.view_bottom_line,true)
        }else {
            holder.setVisible(R.id.line_bottom,true)
            holder.setVisible(R.id.view_bottom_line,true)
        }
        // The sentence starts with the date and a fixed connector word, padded with two spaces on
        // each side.
        val date:String = "${item.showDate}  由  "
        // These three values are declared without initial values, so each branch of the when must
        // assign all of them before they are used.
        val userName: String?
        val actionName: String
        val auditUserName: String?
        when (item.operationAction) {
            AuditAction.credit_submit_update.action -> {
                userName = item.createdUserName
                actionName = "编辑"
                auditUserName = ""
            }
            AuditAction.credit_submit_audit.action -> {
                userName = item.createdUserName
                actionName = context.getString(R.string.common_btn_submit)
                auditUserName = ""
            }
            AuditAction.credit_audit_withdraw.action -> {
                userName = item.createdUserName
                actionName = context.getString(R.string.audit_withdraw)
                auditUserName = ""
            }
            AuditAction.credit_re_submit_audit.action -> {
                userName = item.createdUserName
                actionName = context.getString(R.string.common_btn_submit)
                auditUserName = ""
            }
            AuditAction.credit_audit_pass.action, AuditAction.credit_audit_reject.action -> {
                //审核记录显示审核级别,括号内为审核人
                userName = AuditLevel.getAuditLevelName(item.auditLevel) ?: ""
                auditUserName = item.createdUserName
                actionName = context.getString(R.string.audit_approver)
            }
            else -> {
                // Unrecognised actions show "--" as the actor and no action word.
                userName = "--"
                actionName = ""
                auditUserName = ""
            }
        }
        val textView = holder.getView<TextView>(R.id.text_audit_log_desc)

        // Span order: the date as plain text, the actor in bold with text_surface color, the
        // bracketed auditor in bold with the lighter color, then two spaces and the action word.
        // For example, a pass at a level named "Town" reads "<date>  <connector>  Town(<creator>)
        // <approver word>".
        val builder = SimplifySpanBuild()
        builder.append(date)
            .append(SpecialTextUnit(userName).setTextColor(ResUtils.getColor(context,R.color.text_surface)).setTextStyle(Typeface.BOLD))
        // Only pass and reject set a non-blank auditor name, so the bracketed part appears for
        // those actions alone, and only when the creator name is not blank.
        if (!StringUtils.isTrimEmpty(auditUserName)) {
            builder.append(SpecialTextUnit("(${auditUserName})").setTextColor(ResUtils.getColor(context,R.color.text_surface_light_plus)).setTextStyle(Typeface.BOLD))
        }
        builder.append("  $actionName")


        textView.text = builder.build()
        // Second pass: for each action, set the description, the result label and its color, the
        // icon and the timeline dot color.
        when(item.operationAction){
            // Withdraw uses the dark orange accent for both the result label and the dot.
            AuditAction.credit_audit_withdraw.action ->{
                holder.setText(R.id.tv_audit_desc, R.string.audit_withdraw_log)
                holder.setTextColor(
                    R.id.tv_audit_result,
                    ContextCompat.getColor(context, R.color.color_accent_orange_dark_accent)
                )
                holder.setText(R.id.tv_audit_result, R.string.audit_withdraw_submit)
                holder.setImageResource(R.id.iv_audit_img, R.drawable.ic_audit_withdraw)
                holder.setBackgroundColor(
                    R.id.iv_dot,
                    ContextCompat.getColor(context, R.color.color_accent_orange_dark_accent)
                )
            }
            AuditAction.credit_audit_pass.action -> {
                // When the description is null or blank, this falls back to the pass-confirmation
                // string, so a pass row never shows an empty description.
                holder.setText(R.id.tv_audit_desc, item.description.takeIf { !StringUtils.isTrimEmpty(it) } ?: ResUtils.getString(R.string.audit_pass_sure))
                holder.setTextColor(
                    R.id.tv_audit_result,
                    ContextCompat.getColor(context, R.color.color_accent_green)
                )
                holder.setText(R.id.tv_audit_result, R.string.audit_pass_sure)
                holder.setImageResource(R.id.iv_audit_img, R.drawable.ic_audit_pass)
                //村级审核是蓝色,非村级审核结果为绿色
                val isVillageLevel = item.auditLevel != null && item.auditLevel == AuditLevel.village.level
                val colorID:Int = if (isVillageLevel) {
                    R.color.color_accent_blue
                }else {
                    R.color.color_accent_green
                }

                holder.setBackgroundColor(
                    R.id.iv_dot,
                    ContextCompat.getColor(
                        context,
                        colorID
                    )
                )
            }
            AuditAction.credit_audit_reject.action -> {
                // Reject shows the description as given, with no fallback, beside a red result
                // label, icon and dot.
                holder.setText(R.id.tv_audit_desc, item.description)
                holder.setTextColor(
                    R.id.tv_audit_result,
                    ContextCompat.getColor(context, R.color.color_accent_red)
                )
                holder.setText(R.id.tv_audit_result, R.string.audit_refuse_sure)
                holder.setImageResource(R.id.iv_audit_img, R.drawable.ic_audit_refuse)
                holder.setBackgroundColor(
                    R.id.iv_dot,
                    ContextCompat.getColor(context, R.color.color_accent_red)
                )
            }
            // Re-submit and first submit share the orange color and the submit icon; only their
            // description and result strings differ.
            AuditAction.credit_re_submit_audit.action -> {
                holder.setText(R.id.tv_audit_desc, R.string.audit_re_submit)
                holder.setTextColor(
                    R.id.tv_audit_result,
                    ContextCompat.getColor(context, R.color.color_accent_orange)
                )
                holder.setText(R.id.tv_audit_result, R.string.audit_re_submit_subject)
                holder.setImageResource(R.id.iv_audit_img, R.drawable.ic_audit_submit)
                holder.setBackgroundColor(
                    R.id.iv_dot,
                    ContextCompat.getColor(context, R.color.color_accent_orange)
                )
            }
            AuditAction.credit_submit_audit.action -> {
                holder.setText(R.id.tv_audit_desc, R.string.audit_submit)
                holder.setTextColor(
                    R.id.tv_audit_result,
                    ContextCompat.getColor(context, R.color.color_accent_orange)
                )
                holder.setText(R.id.tv_audit_result, R.string.audit_init_submit_subject)
                holder.setImageResource(R.id.iv_audit_img, R.drawable.ic_audit_submit)
                holder.setBackgroundColor(
                    R.id.iv_dot,
                    ContextCompat.getColor(context, R.color.color_accent_orange)
                )
            }
            // Edit uses one literal text for both the description and the result label.
            AuditAction.credit_submit_update.action -> {
                holder.setText(R.id.tv_audit_desc, "编辑档案")
                holder.setTextColor(
                    R.id.tv_audit_result,
                    ContextCompat.getColor(context, R.color.color_accent_orange)
                )
                holder.setText(R.id.tv_audit_result, "编辑档案")
                holder.setImageResource(R.id.iv_audit_img, R.drawable.ic_audit_submit)
                holder.setBackgroundColor(
                    R.id.iv_dot,
                    ContextCompat.getColor(context, R.color.color_accent_orange)
                )
            }
            else ->{
                // Unrecognised actions show the raw description, an empty result label, the submit
                // icon and an orange dot.
                holder.setText(R.id.tv_audit_desc, item.description)
                holder.setTextColor(
                    R.id.tv_audit_result,
                    ContextCompat.getColor(context, R.color.color_accent_orange)
                )
                holder.setText(R.id.tv_audit_result, "")
                holder.setImageResource(R.id.iv_audit_img, R.drawable.ic_audit_submit)
                holder.setBackgroundColor(
                    R.id.iv_dot,
                    ContextCompat.getColor(context, R.color.color_accent_orange)
                )
            }
        }

    }
}
