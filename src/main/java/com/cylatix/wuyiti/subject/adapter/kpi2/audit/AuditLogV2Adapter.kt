/*
 * Binds audit-log records into the item_audit_log_v2 timeline, drawing the first data row as the
 * current step and muting later rows. Position is measured after the header views, so headers
 * never count as the first or last record. A reject action turns the dot, result and description
 * into a refuse colour, at full strength on the first row and the _a50 variant elsewhere. The
 * summary span and the verb and level logic match the older adapter, but without bold and with
 * position-dependent colours. The description view is hidden when it is blank.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.audit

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
class AuditLogV2Adapter : BaseQuickAdapter<AuditLogBean, BaseViewHolder> {

    constructor(list: MutableList<AuditLogBean>? = null) : super(
        R.layout.item_audit_log_v2,
        list
    )


    override fun convert(holder: BaseViewHolder, item: AuditLogBean) {
        // Subtracting headerLayoutCount makes pos count data rows only; with one header, the first
        // record sits at adapter position 1 and gets pos 0.
        val pos = holder.bindingAdapterPosition - headerLayoutCount
        val isRefuse = AuditAction.credit_audit_reject.action == item.operationAction

        // Row 0 gets the active colours; every other row gets greyed colours, or the _a50 refuse
        // colour when the row is a rejection.
        if (pos == 0) {
            holder.setBackgroundColor(
                R.id.iv_dot,
                ResUtils.getColor(context, if (isRefuse) R.color.colorTextAuditRefuse2 else R.color.colorPrimaryLight)
            )
            holder.setVisible(R.id.line_top, false)
            holder.setTextColor(
                R.id.tv_audit_result,
                ResUtils.getColor(context, if (isRefuse) R.color.colorTextAuditRefuse2 else R.color.text_surface)
            )
        } else {
            holder.setBackgroundColor(
                R.id.iv_dot,
                ResUtils.getColor(context, if (isRefuse) R.color.colorTextAuditRefuse2_a50 else R.color.color_gray_disable2)
            )
            holder.setVisible(R.id.line_top, true)
            holder.setTextColor(
                R.id.tv_audit_result,
                ResUtils.getColor(context, if (isRefuse) R.color.colorTextAuditRefuse2_a50 else R.color.color_gray_disable1)
            )
        }

        // getDefItemCount excludes headers, matching the header-adjusted pos, so only the last
        // record hides its lower connector.
        if (pos == getDefItemCount() - 1) {
            holder.setVisible(R.id.line_bottom, false)
        } else {
            holder.setVisible(R.id.line_bottom, true)
        }
        val time = item.showDate ?: ""
        var name = ""
        var text = ""

        //展示操作人名称
        var operatorName = item.createdUserName ?: ""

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
            name = AuditLevel.getAuditLevelName(item.auditLevel) ?: ""
        } else if (AuditAction.credit_auto_pass.action == item.operationAction) {
            text = context.getString(R.string.audit_auto_approver)
            operatorName = context.getString(R.string.audit_person_system)
        } else if (AuditAction.credit_submit_update.action == item.operationAction) {
            text = context.getString(R.string.audit_person_edit)
        }

        // Off row 0, the time, the level name and the operator all share one grey; on row 0 each
        // gets its own colour.
        val unActiveTimeColor = ResUtils.getColor(context, R.color.color_gray_disable1)
        val timeColor = if (pos == 0) ResUtils.getColor(context, R.color.text_surface_light) else unActiveTimeColor
        val nameColor = if (pos == 0) ResUtils.getColor(context, R.color.text_surface) else unActiveTimeColor
        val operatorColor = if (pos == 0) ResUtils.getColor(context, R.color.colorPrimaryLight) else unActiveTimeColor

        val refuseColor = ResUtils.getColor(
            context, if (pos == 0) R.color.colorTextAuditRefuse2 else R.color.colorTextAuditRefuse2_a50
        )
        //是否是退回
        val titleColor = if (isRefuse) refuseColor else timeColor

        holder.setTextColor(R.id.tv_audit_desc, titleColor)

        val spanUnit = SimplifySpanBuild()
        spanUnit.append(
            SpecialTextUnit(time)
                .setTextColor(timeColor)
        ).append(
            SpecialTextUnit("  由  ")
                .setTextColor(timeColor)
        )

        if (StringUtils.isTrimEmpty(name)) {
            spanUnit.append(
                SpecialTextUnit(operatorName)
                    .setTextColor(operatorColor)
            )
        } else {
            spanUnit.append(
                SpecialTextUnit(name)
                    .setTextColor(nameColor)
            )
            spanUnit.append(
                SpecialTextUnit("(${operatorName})")
                    .setTextColor(operatorColor)
            )
        }

        spanUnit.append(
            SpecialTextUnit("  " + text)
                .setTextColor(timeColor)
        )
        holder.setText(R.id.text_audit_log_desc, spanUnit.build())

        // Here only the submit and re-submit actions get a default description; the other actions
        // keep the raw description, possibly null, and the view is hidden below when that is
        // blank.
        var desc: String?
        var str: String?

        if (AuditAction.credit_audit_withdraw.action == item.operationAction) {
            desc = item.description
            // For a withdrawal, the string used as the default description in the older adapter
            // serves as the result label here.
            str = ResUtils.getString(R.string.audit_withdraw_log)
        } else if (AuditAction.credit_audit_pass.action == item.operationAction) {
            desc = item.description
            str = ResUtils.getString(R.string.audit_pass_sure)
        } else if (AuditAction.credit_auto_pass.action == item.operationAction) {
            desc = item.description
            str = ResUtils.getString(R.string.audit_auto_pass)
        } else if (AuditAction.credit_audit_reject.action == item.operationAction) {
            desc = item.description
            str = ResUtils.getString(R.string.audit_refuse_sure)
        } else if (AuditAction.credit_re_submit_audit.action == item.operationAction) {
            desc = if (!StringUtils.isTrimEmpty(item.description)) {
                item.description ?: ""
            } else {
                ResUtils.getString(R.string.audit_re_submit)
            }

            str = ResUtils.getString(R.string.audit_re_submit_subject)
        } else if (AuditAction.credit_submit_audit.action == item.operationAction) {
            desc = if (!StringUtils.isTrimEmpty(item.description)) {
                item.description ?: ""
            } else {
                ResUtils.getString(R.string.audit_submit)
            }

            str = ResUtils.getString(R.string.audit_init_submit_subject)
        } else if (AuditAction.credit_submit_update.action == item.operationAction) {
            desc = item.description
            str = ResUtils.getString(R.string.audit_system_edit)
        } else {
            desc = item.description ?: ""
            str = item.operationAction ?: ""
        }
        holder.setText(R.id.tv_audit_desc, desc)
        // isTrimEmpty treats null and whitespace-only text as empty, so a row without a
        // description collapses the view instead of leaving a blank gap.
        holder.setGone(R.id.tv_audit_desc, StringUtils.isTrimEmpty(desc))
        // str may be null only on the unknown-action path if it were left unset; the fallback
        // keeps the label a non-null string.
        holder.setText(R.id.tv_audit_result, str ?: "")
    }
}
