/*
 * Shows a centered, read-only summary of one lending record with a single OK button that closes
 * it. value() stores the record, and the data binder reads it each time the dialog is shown. So
 * value() must be called before show(), and a new record appears on the next show. Each row is
 * filled from one field of the record, and blank amount and rate fields show as empty rather than
 * as a bare unit.
 */
package com.cylatix.wuyiti.apps.dialog

import android.content.Context
import android.view.Gravity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.loans.LendRecordBean
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.common.view.field.FieldLineView

import core.colin.basic.utils.MathUtils

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

class LoansLeadTipsDialog private constructor(context: Context){

    private val mDialogLayer: DialogLayer = AnyLayer.dialog(context)
    private var bean: LendRecordBean? = null


    init {
        mDialogLayer
            .contentView(R.layout.dialog_loans_lead_detail)
            .gravity(Gravity.CENTER)
            .backgroundDimDefault()
            .animStyle(DialogLayer.AnimStyle.ALPHA)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .bindData(object : Layer.DataBinder {
                override fun bindData(layer: Layer) {
                    // Views are looked up on every bind, so each show re-reads every field of
                    // bean; a null bean gives null to the rows that take a field directly.
                    val tvLoanContractNo: FieldLineView = layer.getView(R.id.tv_loanContractNo)
                    val tvLendContractNo: FieldLineView = layer.getView(R.id.tv_lendContractNo)
                    val tvLoanAmount: FieldLineView = layer.getView(R.id.tv_loanAmount)
                    val tvLendStartDate: FieldLineView = layer.getView(R.id.tv_lendStartDate)
                    val tvLendStartEnd: FieldLineView = layer.getView(R.id.tv_lendStartEnd)
                    val tvPaymentTerm: FieldLineView = layer.getView(R.id.tv_paymentTerm)
                    val tvPaymentTermDay: FieldLineView = layer.getView(R.id.tv_paymentTermDay)
                    val tvRealLoanInterestRate: FieldLineView = layer.getView(R.id.tv_realLoanInterestRate)
                    val tvRepaymentMethod: FieldLineView = layer.getView(R.id.tv_repaymentMethod)
                    val tvRemark: FieldLineView = layer.getView(R.id.tv_remark)
                    tvLoanContractNo.setText(bean?.loanContractNo)
                    tvLendContractNo.setText(bean?.lendContractNo)
                    // A blank amount gives null; otherwise the formatted number is shown followed
                    // by the yuan unit.
                    tvLoanAmount.setText(if (StringUtils.isTrimEmpty(bean?.loanAmount)) null else MathUtils.formatNumPlaceholder(bean?.loanAmount, true) + "元")
                    tvLendStartDate.setText(bean?.lendStartDate)
                    tvLendStartEnd.setText(bean?.lendEndDate)
                    tvPaymentTerm.setText(bean?.paymentTerm)
                    tvPaymentTermDay.setText(bean?.paymentTermDay)
                    // The yearly rate follows the same pattern, getting a percent sign after
                    // MathUtils.stripTrailingZeros.
                    tvRealLoanInterestRate.setText(if (StringUtils.isTrimEmpty(bean?.yearInterestRate)) null else MathUtils.stripTrailingZeros(bean?.yearInterestRate) + "%")
                    // The stored repayment method is a dictionary key; its display value comes
                    // from the dictionary service found through ARouter under the repayment_method
                    // type.
                    tvRepaymentMethod.setText(ARouter.getInstance().navigation(IDictDataService::class.java).getDictBean(bean?.repaymentMethod, DictType.repayment_method).value)
                    tvRemark.setText(bean?.remark)
                }
            })
            .onClickToDismiss(R.id.btn_ok)
    }

    fun value(
        bean: LendRecordBean?
    ): LoansLeadTipsDialog {
        this.bean = bean
        return this
    }


    fun dismiss() {
        mDialogLayer.dismiss()
    }

    fun show() {
        mDialogLayer.show()
    }

    companion object {
        fun with(context: Context): LoansLeadTipsDialog {
            return LoansLeadTipsDialog(context)
        }
    }
}
