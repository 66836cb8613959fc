/*
 * Collects a loan amount and loan purpose for a pre-credit application and submits it through
 * PreCreditApplyPresenter. The presenter's submitParam is the shared state: it starts from the
 * Intent's parameter, the presenter fills it with the remaining amount and the use-credit
 * description, and the page adds the amount and purpose. On submit, the page validates its inputs
 * and logs an analytics event. It then either applies at once or first shows an agreement dialog,
 * depending on whether a use-credit description was loaded. Success broadcasts PreCreditApplyEvent
 * and lets the user view the loan records or leave.
 */
package com.cylatix.wuyiti.apps.ui.loans.precredit

import android.content.Context
import android.content.Intent
import android.view.View

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.databinding.ActivityPrecreditApplyBinding
import com.cylatix.wuyiti.apps.dialog.LoanUseDialog
import com.cylatix.wuyiti.apps.params.PreCreditApplySubmitParam
import com.cylatix.wuyiti.apps.ui.loans.LoansRecordActivity
import com.cylatix.wuyiti.apps.ui.loans.contract.presenter.PreCreditApplyPresenter
import com.cylatix.wuyiti.apps.ui.loans.contract.view.PreCreditApplyView
import com.cylatix.wuyiti.apps.view.EditTextExt
import com.cylatix.wuyiti.common.event.loans.PreCreditApplyEvent
import com.cylatix.wuyiti.common.jump.PageH5
import com.cylatix.wuyiti.common.ui.dialog.AgreementDialog
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport

import core.colin.basic.utils.EditTextUtils
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils

import java.util.LinkedHashMap

import org.weldera.common.base.BaseActivity
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

class PreCreditApplyActivity : BaseActivity<ActivityPrecreditApplyBinding, PreCreditApplyPresenter>(), PreCreditApplyView, View.OnClickListener {

    override fun initWindow() {
        ImmersionBar.with(this).transparentStatusBar().navigationBarEnable(false).init()
    }

    override fun getPageName(): String {
        return "预授信额度申请页"
    }

    override fun getViewBinding(): ActivityPrecreditApplyBinding {
        return ActivityPrecreditApplyBinding.inflate(layoutInflater)
    }

    override fun initPresenter(): PreCreditApplyPresenter? {
        // A missing extra falls back to an empty param, so submitParam is never null.
        return PreCreditApplyPresenter(intent.getParcelableExtra<PreCreditApplySubmitParam>("key_extra") ?: PreCreditApplySubmitParam())
    }

    override fun initView() {
        EditTextUtils.setEditTextLimit(binding.etAmount, 2, 12)
        EditTextUtils.requestEditTextFocus(binding.etAmount)
        //监听输入金额变化， 转换个数字中文大写，并显示
        EditTextExt.addAmountChineseChangedListener(binding.etAmount, binding.tvAmtChinese, "元")
        //点击register
        binding.ivBarBack.setOnClickListener(this)
        binding.btnUse.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        // These three requests are fired together. The remaining amount comes back through
        // onDetailSuccess, and a failure closes the page through onDetailFailed.
        mPresenter.getOrgRemainPreCreditAmt()
        mPresenter.getOrgUseCreditDesc()
        mPresenter.queryPersonInfo()
    }

    override fun onDetailSuccess() {
        // This reads remainPreCreditAmt from submitParam, so the presenter must have stored it
        // before calling back.
        binding.tvRemainAmt.text = ResUtils.getString(R.string.remain_amt, MathUtils.formatNumPlaceholder(mPresenter.submitParam.remainPreCreditAmt, true))
    }

    override fun onDetailFailed(errorMsg: String?) {
        // The dialog's only button finishes the activity, so the page is not usable without the
        // detail data.
        TipNewDialog.with(activity, false)
            .singleYesBtn()
            .message(errorMsg)
            .onYes {
                finish()
            }
            .show()
    }

    override fun expenseApplySuccess() {
        // The event is posted before the dialog, so listeners are notified whichever button the
        // user picks.
        PreCreditApplyEvent().post()
        TipNewDialog.with(activity, false)
            .title(R.string.loan_apply_success)
            .message(ResUtils.getString(R.string.loan_apply_success_tips, "银行"))
            .icon(R.drawable.basic_ui_ic_finish)
            .yesText(R.string.btn_view_process)
            .noText(R.string.common_btn_back)
            .onYes {
                LoansRecordActivity.start(activity)
                finish()
            }
            .onNo {
                finish()
            }
            .show()
    }

    override fun expenseApplyFailed(errorMsg: String?) {
        ToastMaker.showLong(errorMsg)
    }

    override fun onClick(v: View) {
        // The keyboard is hidden on every click, before the click is dispatched.
        KeyboardUtils.hideSoftInput(binding.etAmount)
        when (v.id) {
            binding.ivBarBack.id -> {
                finish()
            }
            binding.btnUse.id -> {
                LoanUseDialog.with(activity)
                    .setDictType("loan_purpose")
                    .onYes {
                        // The selected items are joined with commas: labels are shown on the
                        // button and codes go into the param. For example, codes "A" and "B"
                        // become "A,B". A null selection sets both to null, and the purpose check
                        // on submit then rejects it.
                        binding.btnUse.text = it?.mapNotNull { it.value }?.joinToString(",")
                        mPresenter.submitParam.loanPurpose = it?.mapNotNull { it.code }?.joinToString(",")
                    }
                    .show()
            }
            binding.btnSubmit.id -> {
                val amount = binding.etAmount.text.toString()
                // Blank or whitespace-only input is rejected, and the purpose check runs only
                // after the amount passes.
                if (StringUtils.isTrimEmpty(amount)) {
                    ToastMaker.showLong("请填写借款金额")
                    return
                }
                if (StringUtils.isTrimEmpty(mPresenter.submitParam.loanPurpose)) {
                    ToastMaker.showLong("请填写借款用途")
                    return
                }
                // The amount is written to the param only once both checks have passed.
                mPresenter.submitParam.loanAmount = amount

                // LinkedHashMap keeps the insertion order of the event attributes, and any value
                // here may be null.
                val map = LinkedHashMap<String, Any?>()
                map["subjectType"] = mPresenter.submitParam.subjectType
                map["subjectId"] = mPresenter.submitParam.subjectId
                map["orgId"] = mPresenter.submitParam.orgId
                map["orgName"] = mPresenter.submitParam.orgName
                map["reportId"] = mPresenter.submitParam.baseReportId
                UmengEventReport.onEvent("submit_pre_credit_apply_btn_click", map)

                // The agreement dialog appears only when the presenter loaded a non-blank
                // useCreditDesc. In that case the apply runs only if the dialog's listener reports
                // true. Otherwise the application is sent directly.
                if (!StringUtils.isTrimEmpty(mPresenter.submitParam.useCreditDesc)) {
                    AgreementDialog.with(PageH5.getPreCreditProtocolUrl(mPresenter.submitParam.orgId))
                        .isShowCloseBtn(true)
                        .isCancelable(true)
                        .singleYesBtn(true)
                        .yesText(ResUtils.getString(R.string.sure_i_see))
                        .countTime(0)
                        .onSureListener {
                            if (it!!) {
                                mPresenter.expenseApply()
                            }
                        }
                        .show(activity)
                } else {
                    mPresenter.expenseApply()
                }
            }
        }
    }

    companion object {

        //预授信额度申请页
        fun start(context: Context, param: PreCreditApplySubmitParam?) {
            val intent = Intent(context, PreCreditApplyActivity::class.java)
            // A null param leaves the extra absent, and initPresenter then falls back to a default
            // PreCreditApplySubmitParam.
            intent.putExtra("key_extra", param)
            context.startActivity(intent)
        }
    }
}
