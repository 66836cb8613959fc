/*
 * Shows one insurance claim record in full and lets the user withdraw it while it is still waiting
 * for acceptance. The presenter is built from the "id" extra, and initView prepares the
 * handling-record list and the click listeners before it asks the presenter to load the claim. The
 * presenter answers through onClaimDetailSuccess or onClaimDetailFailed; the success path fills
 * the labels, turns dictionary codes into display text, and shows or hides sections by industry
 * type and claim status. The report and appraisal links open other screens with the presenter's
 * detailBean, and the withdraw button leads to onWithDrawSuccess or onWithDrawFailed.
 */
package com.cylatix.wuyiti.apps.ui.insurance.claim

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.insurance.HandleClaimAdapter
import com.cylatix.wuyiti.apps.bean.insurance.ClaimDetailBean
import com.cylatix.wuyiti.apps.databinding.ActivityClaimRecordDetailBinding
import com.cylatix.wuyiti.apps.ui.insurance.contract.presenter.ClaimRecordDetailPresenter
import com.cylatix.wuyiti.apps.ui.insurance.contract.view.ClaimRecordDetailView
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport

import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.time.DateTimeUtils

import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

class ClaimRecordDetailActivity : ToolbarActivity<ActivityClaimRecordDetailBinding, ClaimRecordDetailPresenter>(),
    ClaimRecordDetailView, View.OnClickListener {

    /**
     * Assigned in initHandleRecyclerView, which initView runs before the load is requested, so
     * onClaimDetailSuccess can use it without a check.
     */
    private lateinit var handleClaimAdapter: HandleClaimAdapter

    override fun getContentViewBinding(): ActivityClaimRecordDetailBinding {
        return ActivityClaimRecordDetailBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String {
        return "保险理赔申请记录详情页"
    }

    override fun initPresenter(): ClaimRecordDetailPresenter {
        // The extra key "id" must match the one that start writes; if the activity is launched
        // another way, the presenter receives null.
        return ClaimRecordDetailPresenter(intent.getStringExtra("id"))
    }

    override fun initView() {
        super.initView()
        initHandleRecyclerView()
        bindListener()
        // The load is requested last because the success callback writes into handleClaimAdapter
        // and relies on the listeners already being bound.
        mPresenter?.getInsClaimInfo()
    }

    private fun initHandleRecyclerView() {
        tBinding.handleResultRecyclerView.isNestedScrollingEnabled = false
        tBinding.handleResultRecyclerView.layoutManager = LinearLayoutManager(getContext())
        handleClaimAdapter = HandleClaimAdapter()
        // The empty card is what shows when setList later receives no handling records.
        handleClaimAdapter.setEmptyView(View.inflate(getContext(), R.layout.state_empty_card, null))
        tBinding.handleResultRecyclerView.adapter = handleClaimAdapter
    }

    private fun bindListener() {
        tBinding.tvViewReport.setOnClickListener(this)
        tBinding.tvViewBook.setOnClickListener(this)
        tBinding.btnWithdraw.setOnClickListener(this)
    }

    /**
     * A null bean returns early and leaves every view as laid out. Each conditional block below
     * sets visibility in both branches, so a repeat call fully resets the page.
     */
    override fun onClaimDetailSuccess(bean: ClaimDetailBean?) {
        if (bean == null) {
            return
        }
        tBinding.tvApplyNo.text = bean.applyNo
        // The dictionary service is fetched through ARouter, and the label is the value of the
        // entry for claimStatus under the claim_status type; the same lookup pattern is used for
        // the reason and the degree.
        tBinding.tvStatus.text = ARouter.getInstance().navigation(IDictDataService::class.java)
            .getDictBean(bean.claimStatus, DictType.claim_status).value
        tBinding.tvReportName.text = bean.reportName
        tBinding.tvReportTime.text = DateTimeUtils.formatYMdHmsTime(bean.reportTime, "yyyy-MM-dd")
        tBinding.tvReportMobile.text = bean.reportMobile
        tBinding.tvPolicyNo.text = bean.policyNo
        tBinding.tvInsuranceType.text = bean.insTarget
        tBinding.tvInsTime.text = "${
            DateTimeUtils.formatYMdHmsTime(
                bean.insuranceStartTime,
                "yyyy-MM-dd"
            )
        } 至 ${DateTimeUtils.formatYMdHmsTime(bean.insuranceEndTime, "yyyy-MM-dd")}"

        // Only the industry types "forest" and "planting" show the crop and area rows. Any other
        // value, including null, hides them.
        val isPlant = "forest" == bean.industryType || "planting" == bean.industryType
        if (isPlant) {
            tBinding.tvInsCrop.text = bean.insCrop//投保作物
            tBinding.tvGrowingPeriod.text = "${MathUtils.formatCharPlaceholder(bean.growingPeriod)}个月"//生长周期
            // One unit string is appended to the plant area, the actual insured quantity and the
            // accident area, so all three read in the same unit.
            val unit = MathUtils.formatCharPlaceholder(bean.plannedInsuredUnit, "")
            tBinding.tvPlantArea.text = MathUtils.formatCharPlaceholder(bean.plantArea) + unit//种植面积
            tBinding.tvInstArea.text =
                MathUtils.formatCharPlaceholder(bean.actualInsuredQuantity) + unit//实际投保面积
            tBinding.tvAccidentArea.text = MathUtils.formatCharPlaceholder(bean.accidentArea) + unit//出险面积
            tBinding.tvInsuredRate.text = "${MathUtils.formatCharPlaceholder(bean.insuredRate)}%"//保险比例

            tBinding.tvInsCrop.visibility = View.VISIBLE
            tBinding.tvGrowingPeriod.visibility = View.VISIBLE
            tBinding.tvPlantArea.visibility = View.VISIBLE
            tBinding.tvInstArea.visibility = View.VISIBLE
            tBinding.tvAccidentArea.visibility = View.VISIBLE
            tBinding.tvInsuredRate.visibility = View.VISIBLE
            // tvAffectedDegree is only shown or hidden here; its text is set further down on both
            // paths.
            tBinding.tvAffectedDegree.visibility = View.VISIBLE
        } else {
            tBinding.tvInsCrop.visibility = View.GONE
            tBinding.tvGrowingPeriod.visibility = View.GONE
            tBinding.tvPlantArea.visibility = View.GONE
            tBinding.tvInstArea.visibility = View.GONE
            tBinding.tvAccidentArea.visibility = View.GONE
            tBinding.tvInsuredRate.visibility = View.GONE
            tBinding.tvAffectedDegree.visibility = View.GONE
        }

        // The dictionary value comes first, then the remark in parentheses, but only when the
        // remark is not blank after trimming. For example, a reason label "A" with the remark
        // "hail" gives "A(hail)", and a blank remark gives just "A".
        tBinding.tvAccidentReason.text =
            //保险事故原因
            MathUtils.formatCharPlaceholder(
                ARouter.getInstance().navigation(IDictDataService::class.java)
                    .getDictBean(bean.accidentReason, DictType.accident_reason).value
            ) + if (StringUtils.isTrimEmpty(bean.accidentReasonRemark)) "" else "(${bean.accidentReasonRemark})"
        tBinding.tvAffectedDegree.text = //受灾程度
            MathUtils.formatCharPlaceholder(
                ARouter.getInstance().navigation(IDictDataService::class.java)
                    .getDictBean(bean.affectedDegree, DictType.affected_degree).value
            ) + if (StringUtils.isTrimEmpty(bean.affectedDegreeRemark)) "" else "(${bean.affectedDegreeRemark})"
        tBinding.tvInsPerson.text = bean.insuredName//被保险人
        tBinding.tvInsCard.text = bean.insuredIdCode//被保险人证件号
        tBinding.tvInsuredBankAccount.text = bean.insuredBankAccount//被保险人银行账号
        tBinding.tvInsuredBank.text = bean.insuredBank//被保险人开户行
        tBinding.tvAccidentDate.text =
            DateTimeUtils.formatYMdHmsTime(bean.accidentDate, "yyyy-MM-dd")//事故发生日期
        tBinding.tvAccidentPlace.text = bean.accidentPlace//事故发生地点

        // This replaces the adapter's whole list with the handling records of this claim.
        handleClaimAdapter.setList(bean.handleRecordModelList)

        // The payout block appears only for status claim_paid. It repeats the reason and the
        // period formatting used above so that the block reads on its own.
        if ("claim_paid" == bean.claimStatus) {
            //事故发生已赔付
            tBinding.llClaim.visibility = View.VISIBLE
            tBinding.tvInsuredName.text = bean.insuredName//被保险人
            tBinding.tvInsuredPolicyNo.text = bean.policyNo//保单号
            tBinding.tvClaimNo.text = bean.claimNo//赔付单号
            tBinding.tvClaimAccidentDate.text =
                DateTimeUtils.formatYMdHmsTime(bean.accidentDate, "yyyy-MM-dd")//事故发生日期
            tBinding.tvClaimInsTarget.text = bean.insTarget//保险标的
            tBinding.tvClaimAccidentPlace.text = bean.accidentPlace//事故发生地
            tBinding.tvInsuredAmount.text = bean.insuredAmount//保险金额
            tBinding.tvInsuredAccidentReason.text =//保险事故原因
                MathUtils.formatCharPlaceholder(
                    ARouter.getInstance().navigation(IDictDataService::class.java)
                        .getDictBean(bean.accidentReason, DictType.accident_reason).value
                ) + if (StringUtils.isTrimEmpty(bean.accidentReasonRemark)) "" else "(${bean.accidentReasonRemark})"
            tBinding.tvInsuranceTime.text =//保险期间
                "${
                    DateTimeUtils.formatYMdHmsTime(
                        bean.insuranceStartTime,
                        "yyyy-MM-dd"
                    )
                } 至 ${
                    DateTimeUtils.formatYMdHmsTime(
                        bean.insuranceEndTime,
                        "yyyy-MM-dd"
                    )
                }"
            tBinding.tvClaimAmount.text = bean.claimAmount//索赔金额
        } else {
            tBinding.llClaim.visibility = View.GONE
        }

        // The report links are hidden for wait_accept, wait_survey, fail_accept and withdrawn.
        // wait_identify shows only the survey report without the divider. Every other status,
        // including claim_paid and null, shows both links and the divider.
        if ("wait_accept" == bean.claimStatus || "wait_survey" == bean.claimStatus || "fail_accept" == bean.claimStatus || "withdrawn" == bean.claimStatus) {
            tBinding.llWord.visibility = View.GONE
        } else if ("wait_identify" == bean.claimStatus) {
            tBinding.llWord.visibility = View.VISIBLE
            tBinding.tvViewReport.visibility = View.VISIBLE
            tBinding.tvViewBook.visibility = View.GONE
            tBinding.viewLine.visibility = View.GONE
        } else {
            tBinding.llWord.visibility = View.VISIBLE
            tBinding.viewLine.visibility = View.VISIBLE
            tBinding.tvViewReport.visibility = View.VISIBLE
            tBinding.tvViewBook.visibility = View.VISIBLE
        }

        // Withdrawal is offered only while the claim is in wait_accept.
        if ("wait_accept" == bean.claimStatus) {
            tBinding.btnWithdraw.visibility = View.VISIBLE
        } else {
            tBinding.btnWithdraw.visibility = View.GONE
        }
    }

    /**
     * A failed load shows a one-button dialog whose confirmation closes the page, since there is
     * nothing to show.
     */
    override fun onClaimDetailFailed(errorMsg: String?) {
        TipNewDialog.with(this, false)
            .singleYesBtn().message(errorMsg)
            .onYes { _ -> finish() }
            .show()
    }

    /**
     * After a successful withdrawal, confirming the dialog closes the page instead of reloading
     * it.
     */
    override fun onWithDrawSuccess() {
        TipNewDialog.with(this, false)
            .singleYesBtn().message(R.string.withdraw_apply_success)
            .onYes { _ -> finish() }
            .show()
    }

    override fun onWithDrawFailed(errorMsg: String?) {
        // A failed withdrawal only shows a toast and leaves the page open, so the user can try
        // again.
        ToastMaker.showLong(errorMsg)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_view_report) {    //勘探报告
            // This passes the presenter's detailBean, which may still be null if the detail has
            // not loaded.
            SurveyRepActivity.start(this, mPresenter?.detailBean)
        } else if (v.id == R.id.tv_view_book) { //鉴定书
            IdentifyRepActivity.start(this, mPresenter?.detailBean)
        } else if (v.id == R.id.btn_withdraw) { //申请撤回
            // The presenter's withdraw call runs only when the user presses confirm; cancel just
            // closes the dialog.
            TipNewDialog.with(this, false)
                .message(R.string.insurance_claim_withdraw)
                .noText(R.string.common_btn_cancel).yesText(R.string.common_btn_sure)
                .onYes { _ -> mPresenter?.claimWithdraw() }
                .show()
        }
    }

    companion object {
        fun start(context: Context, id: String?) {
            // The analytics event is reported before the screen opens, on every launch through
            // this method.
            UmengEventReport.onEvent("insurance_claim_record_detail_click")
            val intent = Intent(context, ClaimRecordDetailActivity::class.java)
            // This must be the same key that initPresenter reads.
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
