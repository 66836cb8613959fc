/*
 * Shows the page after a loan application succeeds. start() passes four string extras, and
 * initView() reads them back to set the audit tips, the contact info and the status view. It then
 * requests loan statistics for areaCode, and a non-null response fills the amount, count and rate
 * fields. Each field is built by buildSpan as a large bold value followed by a small unit. The
 * record button opens LoansRecordActivity and closes this page.
 */
package com.cylatix.wuyiti.apps.ui.loans

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.loans.LoanApplyStatBean
import com.cylatix.wuyiti.apps.databinding.ActivityLoansFinishBinding
import com.cylatix.wuyiti.apps.enums.loans.AgencyType
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.IBasePresenter

/**
 * 贷款申请完成页
 */
class LoansFinishActivity : ToolbarActivity<ActivityLoansFinishBinding, IBasePresenter<*>>(),
    View.OnClickListener {

    override fun onShadowMode(): ShadowMode {
        return ShadowMode.Shadow
    }

    companion object {

        /**
         * Every argument is nullable; a null extra is read back as null in initView.
         */
        fun start(
            context: Context,
            sourceType: String?,
            phone: String?,
            areaCode: String?,
            acceptedOrgType: String?
        ) {
            val intent = Intent(context, LoansFinishActivity::class.java)
            intent.putExtra("sourceType", sourceType)
            intent.putExtra("phone", phone)
            intent.putExtra("areaCode", areaCode)
            intent.putExtra("acceptedOrgType", acceptedOrgType)
            context.startActivity(intent)
        }

    }

    override fun getContentViewBinding(): ActivityLoansFinishBinding {
        return ActivityLoansFinishBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String {
        return "贷款申请成功页"
    }

    override fun initView() {
        super.initView()
        val sourceType = intent.getStringExtra("sourceType")
        val phone = intent.getStringExtra("phone")
        val areaCode = intent.getStringExtra("areaCode")
        val acceptedOrgType = intent.getStringExtra("acceptedOrgType")

        // Only an exact match with AgencyType.guarantee.type picks the guarantee agency wording;
        // any other value, null included, picks the bank wording.
        tBinding.tvTipsAudit.text =
            ResUtils.getString(
                R.string.loan_apply_success_tips,
                if (acceptedOrgType == AgencyType.guarantee.type) "担保机构" else "银行"
            )
        // The phone extra is inserted into the loan_apply_success_info format.
        tBinding.tvInfo.text = ResUtils.getString(R.string.loan_apply_success_info, phone)

        // The literal is on the left, so a null sourceType is compared without error and falls to
        // "wait_audit". Only "unorient_need" selects "wait_focus".
        if ("unorient_need" == sourceType) {
            tBinding.loansStatusView.showStatus("wait_focus")
        } else {
            tBinding.loansStatusView.showStatus("wait_audit")
        }

        tBinding.btnLoanRecord.setOnClickListener(this)

        // Statistics are requested last, so the fixed texts are already set while the numbers
        // load.
        getAreaLoanStatInfo(areaCode)
    }

    /**
     * 获取指定区域的贷款申请统计信息
     */
    private fun getAreaLoanStatInfo(areaCode: String?) {
        ConcatHttp.execute(
            AppsModuleApi.getAreaLoanStatInfo(areaCode),
            object : RespCallback<LoanApplyStatBean>() {

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(bean: LoanApplyStatBean?) {
                    // A null bean leaves all three statistic fields as they were.
                    if (bean != null) {

                        // The name of loanLimitMaxWithUnit becomes the large text and its value
                        // becomes the small unit text.
                        val valueInfo = bean.loanLimitMaxWithUnit

                        tBinding.tvLoansAmount.text = buildSpan(valueInfo.name, valueInfo.value)
                        // loanNum is passed through stripTrailingZeros, and "笔" is appended as the
                        // unit.
                        tBinding.tvLoansCount.text =
                            buildSpan(MathUtils.stripTrailingZeros(bean.loanNum), "笔")
                        // auditPassRate is converted by toPercentValue, and "%" is appended as the
                        // unit.
                        tBinding.tvLoansRate.text =
                            buildSpan(MathUtils.toPercentValue(bean.auditPassRate), "%")

                    }
                }

            })
    }

    /**
     * Joins two text units: value at size 20 in bold, then unit at size 12 in normal style. For
     * example, "12" and "笔" give a large bold "12" followed by a small "笔".
     */
    private fun buildSpan(value: String?, unit: String?): SpannableStringBuilder {
        return SimplifySpanBuild()
            .append(SpecialTextUnit(value).setTextSize(20F).setTextStyle(Typeface.BOLD))
            .append(SpecialTextUnit(unit).setTextSize(12F).setTextStyle(Typeface.NORMAL))
            .build()
    }

    override fun onClick(v: View?) {

        // Only btnLoanRecord has this listener registered, and the id check ignores any other
        // view.
        if (v != null) {
            if (v.id == tBinding.btnLoanRecord.id) {
                val activity = activity
                LoansRecordActivity.start(activity)
                // Finishing right after the start means that going back from the record list does
                // not return to this page.
                finish()
            }
        }
    }

    /**
     * No presenter is used; the statistics request is made directly in this activity.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

}
