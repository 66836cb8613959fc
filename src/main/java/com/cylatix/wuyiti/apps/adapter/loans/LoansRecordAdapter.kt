/*
 * Binds each loan application record to one list row. convert picks an organisation label, formats
 * the applied amount with a unit, and fills the time, number and financing type. It then clears
 * the status text, lets showStatus set the label and colour, and decides whether a reason line
 * appears. Recycled rows keep their old view state, so each optional view is explicitly shown or
 * hidden on every bind.
 */
package com.cylatix.wuyiti.apps.adapter.loans

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.loans.LoanRecordBean
import com.cylatix.wuyiti.apps.enums.loans.AgencyType
import com.cylatix.wuyiti.apps.utils.DataUtils
import com.cylatix.wuyiti.common.enums.FinancingType

import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.time.DateTimeUtils

class LoansRecordAdapter : BaseQuickAdapter<LoanRecordBean, BaseViewHolder>(R.layout.item_loans_record) {
    override fun convert(holder: BaseViewHolder, item: LoanRecordBean) {
        // For a guarantee-type accepting organisation the guarantee organisation name is shown as
        // is; any other type gets a label composed by DataUtils from the pre-credit id, short
        // name, full name and product name.
        val orgName = if (item.acceptedOrgType == AgencyType.guarantee.type) {// 受理机构为担保机构时
            item.guaranteeOrgName
        } else {
            DataUtils.formatLoanOrgInfo(item.preCreditId, item.orgShortName, item.orgName, item.productName)
        }
        holder.setText(R.id.tv_info, orgName)
        // The label is hidden when it is null, empty or only whitespace, so a missing organisation
        // leaves no blank line.
        holder.setGone(R.id.tv_info, StringUtils.isTrimEmpty(orgName))
        // The result is used as a pair: the first element is formatted as a number and the second
        // is appended unchanged as the unit text.
        val res: Array<String> = MathUtils.dynamicMoneyUnit(item.applyAmt, 6)
        val formatAmt: String = MathUtils.formatNumPlaceholder(res.get(0), true, null, 6) + res.get(1)
        holder.setText(R.id.tv_money, formatAmt)
        // If the time cannot be formatted, the row shows "--" instead of a null.
        val applyTime = DateTimeUtils.formatYMdHmsTime(item.applyTime, "yyyy-MM-dd  HH:mm")
        holder.setText(R.id.tv_time, "申请时间: ${applyTime ?: "--"}")
        holder.setText(R.id.tv_apply_no, "申请编号: ${item.applyNo ?: "--"}")
        val financingType = item.financingType
        // financingType may hold several comma-separated codes; a null value yields a null split,
        // so neither check matches and the field is hidden.
        val split = financingType?.split(",")
        // Project financing is checked first, so a record carrying both codes shows only project
        // financing.
        if (split?.contains(FinancingType.AGRICULTURE_PROJECT_FINANCE.type) == true) {  // 项目融资
            holder.setText(R.id.tv_financingType,"融资方式: ${FinancingType.getDesc(FinancingType.AGRICULTURE_PROJECT_FINANCE.type)}")
            holder.setVisible(R.id.tv_financingType,true)
        }else if (split?.contains(FinancingType.SUPPLY_CHAIN_FINANCE.type) == true){// 供应链融资
            holder.setText(R.id.tv_financingType,"融资方式: ${FinancingType.getDesc( FinancingType.SUPPLY_CHAIN_FINANCE.type)}")
            holder.setVisible(R.id.tv_financingType,true)
        }else{
            holder.setGone(R.id.tv_financingType,true)
        }

        // showStatus sets nothing for a status it does not list, so without this reset a recycled
        // row would keep the previous record's status text.
        holder.setText(R.id.tv_status, null)// 清空
        showStatus(holder, item.applyStatus)
        // Both rejection kinds show handleDesc but through different string templates; a blank
        // handleDesc hides the reason line in either case.
        if ("reject" == item.applyStatus) {//审核拒绝
            if (StringUtils.isTrimEmpty(item.handleDesc)) {
                holder.setGone(R.id.tv_reject_info, true)
            } else {
                holder.setVisible(R.id.tv_reject_info, true)
                holder.setText(R.id.tv_reject_info, ResUtils.getString(R.string.load_audit_reject_info, item.handleDesc))
            }
        } else if ("audit_failed" == item.applyStatus) {//审核不通过
            if (StringUtils.isTrimEmpty(item.handleDesc)) {
                holder.setGone(R.id.tv_reject_info, true)
            } else {
                holder.setVisible(R.id.tv_reject_info, true)
                holder.setText(R.id.tv_reject_info, ResUtils.getString(R.string.load_reject_info, item.handleDesc))
            }
        } else {
            // Every other status hides the reason line, so a recycled row never keeps an old
            // rejection text.
            holder.setGone(R.id.tv_reject_info, true)
        }
    }

    /**获取流程状态*/
    private fun showStatus(holder: BaseViewHolder, status: String?) {
        // Several raw codes share one label and colour. For example, "wait_audit" and
        // "guarantee_accept" both show the submit text, and "accepted" and the two guarantee
        // lending codes share the accepted text. A null or unlisted status falls through every
        // branch, leaving the text cleared by convert and the colour unchanged.
        when (status) {
            "wait_focus" -> {
                holder.setText(R.id.tv_status, R.string.loan_handle_focus)
                holder.setTextColor(R.id.tv_status, ResUtils.getColor(context, R.color.colorLoanHandleSubmit))
            }
            "wait_audit", "guarantee_accept" -> {
                holder.setText(R.id.tv_status, R.string.loan_handle_submit)
                holder.setTextColor(R.id.tv_status, ResUtils.getColor(context, R.color.colorLoanHandleSubmit))
            }
            "audit_failed" -> {
                holder.setText(R.id.tv_status, R.string.loan_handle_reject)
                holder.setTextColor(R.id.tv_status, ResUtils.getColor(context, R.color.colorLoanHandReject))
            }
            "submit" -> {
                holder.setText(R.id.tv_status, R.string.loan_handle_wait_audit)
                holder.setTextColor(R.id.tv_status, ResUtils.getColor(context, R.color.colorLoanHandleSubmit))
            }
            "accepted", "guarantee_apply_lend", "guarantee_check_lend" -> {
                holder.setText(R.id.tv_status, ResUtils.getString(R.string.loan_handle_accepted))
                holder.setTextColor(R.id.tv_status, ResUtils.getColor(context, R.color.colorLoanHandAccepted))
            }
            "loan" -> {
                holder.setText(R.id.tv_status, ResUtils.getString(R.string.loan_handle_lending))
                holder.setTextColor(R.id.tv_status, ResUtils.getColor(context, R.color.colorLoanHandAccepted))
            }
            "reject" -> {
                holder.setText(R.id.tv_status, ResUtils.getString(R.string.loan_handle_audit_refuse))
                holder.setTextColor(R.id.tv_status, ResUtils.getColor(context, R.color.colorLoanHandReject))
            }
            "completed" -> {
                holder.setText(R.id.tv_status, ResUtils.getString(R.string.loan_handle_completed))
                holder.setTextColor(R.id.tv_status, ResUtils.getColor(context, R.color.colorLoanHandCompleted))
            }
            "withdrawn" -> {
                holder.setText(R.id.tv_status, ResUtils.getString(R.string.loan_handle_withdrawn))
                holder.setTextColor(R.id.tv_status, ResUtils.getColor(context, R.color.colorLoanHandAccepted))
            }
        }
    }
}
