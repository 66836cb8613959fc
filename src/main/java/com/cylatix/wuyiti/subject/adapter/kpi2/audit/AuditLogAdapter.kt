/*
 * Binds each audit-log record into one timeline row of item_audit_log, using the BaseQuickAdapter
 * base class. For each row, convert first sets the row's timeline connectors from its position. It
 * then builds a one-line summary of time, actor and verb from operationAction. A second branch on
 * the same action picks the result label, a fallback description, the icon and one accent colour.
 * The base adapter holds the list and the class keeps no state of its own. Each bind sets every
 * view it touches explicitly, because recycled holders would otherwise keep the previous row's
 * state.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.audit

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.enums.subject.AuditAction
import com.cylatix.wuyiti.common.enums.subject.AuditLevel
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.bean.audit.AuditLogBean
import core.colin.basic.utils.display.ResUtils

/**
 * 审核日志适配器
 */
class AuditLogAdapter : BaseQuickAdapter<AuditLogBean, BaseViewHolder> {

    /**
     * The list, which defaults to null, is passed straight to the base adapter together with the
     * row layout; this class keeps no reference to it.
     */
    constructor(list: MutableList<AuditLogBean>? = null) : super(
        R.layout.item_audit_log,
        list
    )

    override fun convert(holder: BaseViewHolder, item: AuditLogBean) {
        // The adapter position is used without any offset, so the first and last checks count from
        // the adapter's first position; both branches set visibility because the holder may be
        // reused from another row.
        val pos = holder.bindingAdapterPosition
        if (pos == 0) {
            holder.setVisible(R.id.line_top, false)
        } else {
            holder.setVisible(R.id.line_top, true)
        }

        // getDefItemCount counts data items only; with 5 records the last row is pos 4, where the
        // lower connector turns invisible and the separator is made gone so it takes no space.
        if (pos == getDefItemCount() - 1) {
            holder.setVisible(R.id.line_bottom, false)
            holder.setGone(R.id.view_bottom_line, true)
        } else {
            holder.setVisible(R.id.line_bottom, true)
            holder.setVisible(R.id.view_bottom_line, true)
        }

        // A missing date or creator becomes an empty string, so the summary span never receives a
        // null.
        val time = item.showDate ?: ""
        var name = ""
        var text = ""

        //展示操作人名称
        var operatorName = item.createdUserName ?: ""

        // Chooses the trailing verb and, for a manual pass or reject, a level name shown in front
        // of the operator; an action matching none of these leaves both text and name empty, so
        // the summary ends at the operator.
        if (AuditAction.credit_submit_audit.action == item.operationAction ||
            AuditAction.credit_re_submit_audit.action == item.operationAction
        ) {

            text = context.getString(R.string.audit_person_submit)
        } else if (AuditAction.credit_audit_withdraw.action == item.operationAction) {
            text = context.getString(R.string.audit_withdraw)
        } else if (AuditAction.credit_audit_pass.action == item.operationAction ||
            AuditAction.credit_audit_reject.action == item.operationAction
        ) {
            text = context.getString(R.string.audit_approver)
            // A null level name falls back to empty, which sends the summary to the operator-only
            // branch below.
            name = AuditLevel.getAuditLevelName(item.auditLevel) ?: ""
        } else if (AuditAction.credit_auto_pass.action == item.operationAction) {
            text = context.getString(R.string.audit_auto_approver)
            // Auto-pass replaces the recorded creator with a system label, so the actor shown is
            // never a user.
            operatorName = context.getString(R.string.audit_person_system)
        } else if (AuditAction.credit_submit_update.action == item.operationAction) {
            text = context.getString(R.string.audit_person_edit)
        }
        val nameColor = ResUtils.getColor(context, R.color.text_surface)
        val operatorColor = ResUtils.getColor(context, R.color.colorPrimaryLight)
        // The summary is time, a fixed connecting word, the actor in bold, then the verb; for
        // example, a manual pass by user U at level L renders as the time, then L in text colour
        // followed by (U) in primary colour, then the approver verb.
        val spanUnit = SimplifySpanBuild()
        spanUnit.append(time)
            .append(
                "  由  "
            )

        // A whitespace-only name counts as empty here, so only the operator is shown, in primary
        // colour.
        if (StringUtils.isTrimEmpty(name)) {
            spanUnit.append(
                SpecialTextUnit(operatorName)
                    .setTextColor(operatorColor)
                    .setTextStyle(Typeface.BOLD)
            )
        } else {
            spanUnit.append(
                SpecialTextUnit(name)
                    .setTextColor(nameColor)
                    .setTextStyle(Typeface.BOLD)
            )
            spanUnit.append(
                SpecialTextUnit("(${operatorName})")
                    .setTextColor(operatorColor)
                    .setTextStyle(Typeface.BOLD)
            )
        }

        spanUnit.append("  ")
            .append(text)
        holder.setText(R.id.text_audit_log_desc, spanUnit.build())

        // This chain maps the action to the result label str, the description desc, the icon and
        // one colour shared by the result text and the dot; a description that is empty after
        // trimming is replaced by a default string chosen for that action.
        var str = ""
        var desc = ""
        // A withdrawal uses the dark orange accent; its default description differs from its
        // result label.
        if (AuditAction.credit_audit_withdraw.action == item.operationAction) {
            desc = if (!StringUtils.isTrimEmpty(item.description)) {
                item.description ?: ""
            } else {
                ResUtils.getString(R.string.audit_withdraw_log)
            }

            str = ResUtils.getString(R.string.audit_withdraw_submit)
            holder.setImageResource(R.id.iv_audit_img, R.drawable.ic_audit_withdraw)
            holder.setTextColor(
                R.id.tv_audit_result,
                ContextCompat.getColor(context, R.color.color_accent_orange_dark_accent)
            )
            holder.setBackgroundColor(
                R.id.iv_dot,
                ContextCompat.getColor(context, R.color.color_accent_orange_dark_accent)
            )
        } else if (AuditAction.credit_audit_pass.action == item.operationAction) {
            desc = if (!StringUtils.isTrimEmpty(item.description)) {
                item.description ?: ""
            } else {
                ResUtils.getString(R.string.audit_pass_sure)
            }

            str = ResUtils.getString(R.string.audit_pass_sure)
            holder.setImageResource(R.id.iv_audit_img, R.drawable.ic_audit_pass)
            holder.setTextColor(
                R.id.tv_audit_result,
                ContextCompat.getColor(context, R.color.color_accent_green)
            )
            holder.setBackgroundColor(
                R.id.iv_dot,
                ContextCompat.getColor(context, R.color.color_accent_green)
            )
        } else if (AuditAction.credit_auto_pass.action == item.operationAction) {
            desc = if (!StringUtils.isTrimEmpty(item.description)) {
                item.description ?: ""
            } else {
                ResUtils.getString(R.string.audit_auto_pass)
            }

            str = ResUtils.getString(R.string.audit_auto_pass)
            holder.setImageResource(R.id.iv_audit_img, R.drawable.ic_audit_pass)
            holder.setTextColor(
                R.id.tv_audit_result,
                ContextCompat.getColor(context, R.color.color_accent_green)
            )
            holder.setBackgroundColor(
                R.id.iv_dot,
                ContextCompat.getColor(context, R.color.color_accent_green)
            )
        } else if (AuditAction.credit_audit_reject.action == item.operationAction) {
            desc = if (!StringUtils.isTrimEmpty(item.description)) {
                item.description ?: ""
            } else {
                ResUtils.getString(R.string.audit_refuse_sure)
            }

            str = ResUtils.getString(R.string.audit_refuse_sure)
            holder.setImageResource(R.id.iv_audit_img, R.drawable.ic_audit_refuse)
            holder.setTextColor(
                R.id.tv_audit_result,
                ContextCompat.getColor(context, R.color.color_accent_red)
            )
            holder.setBackgroundColor(
                R.id.iv_dot,
                ContextCompat.getColor(context, R.color.color_accent_red)
            )
        } else if (AuditAction.credit_re_submit_audit.action == item.operationAction) {
            desc = if (!StringUtils.isTrimEmpty(item.description)) {
                item.description ?: ""
            } else {
                ResUtils.getString(R.string.audit_re_submit)
            }

            str = ResUtils.getString(R.string.audit_re_submit_subject)
            holder.setImageResource(R.id.iv_audit_img, R.drawable.ic_audit_submit)
            holder.setTextColor(
                R.id.tv_audit_result,
                ContextCompat.getColor(context, R.color.color_accent_orange)
            )
            holder.setBackgroundColor(
                R.id.iv_dot,
                ContextCompat.getColor(context, R.color.color_accent_orange)
            )
        } else if (AuditAction.credit_submit_audit.action == item.operationAction) {
            desc = if (!StringUtils.isTrimEmpty(item.description)) {
                item.description ?: ""
            } else {
                ResUtils.getString(R.string.audit_submit)
            }

            str = ResUtils.getString(R.string.audit_init_submit_subject)
            holder.setImageResource(R.id.iv_audit_img, R.drawable.ic_audit_submit)
            holder.setTextColor(
                R.id.tv_audit_result,
                ContextCompat.getColor(context, R.color.color_accent_orange)
            )
            holder.setBackgroundColor(
                R.id.iv_dot,
                ContextCompat.getColor(context, R.color.color_accent_orange)
            )
        } else if (AuditAction.credit_submit_update.action == item.operationAction) {
            desc = if (!StringUtils.isTrimEmpty(item.description)) {
                item.description ?: ""
            } else {
                ResUtils.getString(R.string.audit_system_edit)
            }

            str = ResUtils.getString(R.string.audit_system_edit)
            holder.setImageResource(R.id.iv_audit_img, R.drawable.ic_audit_submit)
            holder.setTextColor(
                R.id.tv_audit_result,
                ContextCompat.getColor(context, R.color.color_accent_orange)
            )
            holder.setBackgroundColor(
                R.id.iv_dot,
                ContextCompat.getColor(context, R.color.color_accent_orange)
            )
        } else {
            desc = item.description ?: ""
            str = item.operationAction ?: ""
            holder.setImageResource(R.id.iv_audit_img, R.drawable.ic_audit_submit)
            holder.setTextColor(
                R.id.tv_audit_result,
                ContextCompat.getColor(context, R.color.color_accent_orange)
            )
            holder.setBackgroundColor(
                R.id.iv_dot,
                ContextCompat.getColor(context, R.color.color_accent_orange)
            )
        }
        holder.setText(R.id.tv_audit_desc, desc)
        holder.setText(R.id.tv_audit_result, str)
    }
}
