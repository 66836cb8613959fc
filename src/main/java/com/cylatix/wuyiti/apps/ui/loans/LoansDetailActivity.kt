/*
 * Shows one loan application record. The record id from the launching Intent is used to fetch the
 * detail. The result is kept in detailBean and drawn into the bound layout in a single pass that
 * shows or hides sections by subject type, financing type, accepting organization type and apply
 * status. The click handlers read the same detailBean, so the supply chain, discount and withdraw
 * actions use whatever the last successful fetch returned. The handle-record list starts collapsed
 * and expands or collapses with an arrow animation. A withdraw is confirmed first, then sent to
 * the server, then announced with LoansApplyEvent, and the page closes once the user acknowledges
 * the result.
 */
package com.cylatix.wuyiti.apps.ui.loans

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.loans.HandleRecordAdapter
import com.cylatix.wuyiti.apps.adapter.loans.LeadRecordAdapter
import com.cylatix.wuyiti.apps.bean.loans.LoanRecordDetailBean
import com.cylatix.wuyiti.apps.databinding.ActivityLoansDetailBinding
import com.cylatix.wuyiti.apps.dialog.LoansLeadTipsDialog
import com.cylatix.wuyiti.apps.enums.loans.AgencyType
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.ui.loans.supply.SupplyChainDetailActivity
import com.cylatix.wuyiti.apps.utils.DataUtils
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.enums.FinancingType
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.event.loans.LoansApplyEvent
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import core.colin.basic.utils.AnimatorUtils
import core.colin.basic.utils.MathUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

/**
 * The activity is its own View.OnClickListener, so all four registered views go through the single
 * onClick below, which dispatches on view id.
 */
class LoansDetailActivity : ToolbarActivity<ActivityLoansDetailBinding, IBasePresenter<*>>(),
    View.OnClickListener {

    /**
     * Starts empty and holds only the id (set in initView) until the fetch succeeds and replaces
     * it with the server bean; a tap before that reads fields from this empty bean.
     */
    private var detailBean = LoanRecordDetailBean()

    companion object {
        // Passes the record id under the "id" key that initView reads back; a null id is stored as
        // it is.
        fun start(context: Context, id: String?) {
            val intent = Intent(context, LoansDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun getPageName(): String {
        return "贷款记录详情页"
    }

    override fun getContentViewBinding(): ActivityLoansDetailBinding {
        return ActivityLoansDetailBinding.inflate(layoutInflater)
    }

    /**
     * The id must be stored before the query because queryLoansRecordDetail reads it from
     * detailBean. Listeners are attached right away while the data arrives asynchronously.
     */
    override fun initView() {
        super.initView()
        detailBean.id = intent.getStringExtra("id")
        queryLoansRecordDetail()
        tBinding.viewFinancingYpe.setOnClickListener(this)
        tBinding.llHanld.setOnClickListener(this)
        tBinding.tvDetail.setOnClickListener(this)
        tBinding.btnWithdraw.setOnClickListener(this)
    }

    private fun queryLoansRecordDetail() {
        // The loading dialog stays up until either callback below dismisses it.
        showLoadingDialog()
        ConcatHttp.execute(
            AppsModuleApi.queryLoansRecordDetail(
                detailBean.id
            ), object : RespCallback<LoanRecordDetailBean>() {
                override fun onSubscribe(d: Disposable) {
                    // Hands the subscription to the base activity through addDisposable.
                    addDisposable(d)
                }

                override fun onDataSuccess(bean: LoanRecordDetailBean?) {
                    dismissLoadingDialog()
                    // A null body keeps the existing bean, which holds only the id, so rendering
                    // still runs on it instead of failing.
                    detailBean = bean ?: detailBean

                    onLoansRecordDetailView(detailBean)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    // A failed load leaves nothing to show, so the dialog's single button closes
                    // the page.
                    TipNewDialog.with(activity, false).singleYesBtn()
                        .message(errorMsg)
                        .onYes { finish() }
                        .show()
                }
            })
    }

    /**
     * Fills every field from bean in one pass. Most sections set visibility both ways for the
     * cases they match; subject type values outside the listed cases leave those rows as the
     * layout or an earlier render left them.
     */
    private fun onLoansRecordDetailView(bean: LoanRecordDetailBean) {
        // Records accepted by a guarantee agency use the guarantee name as the heading; all others
        // use the org info built from preCreditId, orgName and productName.
        tBinding.tvInfo.text = if (bean.acceptedOrgType == AgencyType.guarantee.type) {
            bean.guaranteeApplyModel?.guaranteeName
        } else {
            DataUtils.formatLoanOrgInfo(
                bean.preCreditId,
                orgName = bean.orgName,
                productName = bean.productName
            )
        }
        tBinding.tvMoney.text = MathUtils.formatNumPlaceholder(bean.loanAmount, true, "")
        tBinding.tvApplyNo.text = bean.applyNo
        // Only "withdrawn" gets the dedicated display; every other status value, null included,
        // goes to showStatus.
        if ("withdrawn" == bean.applyStatus) {
            tBinding.loansStatusView.showOnlyWithdrawn()
        } else {
            tBinding.loansStatusView.showStatus(bean.applyStatus)
        }
        // The identity rows follow realSubjectType, while the income and applicant sections
        // further down switch on applyLoanSubjectType.
        if ("new_agriculture" == bean.realSubjectType || "enterprise" == bean.realSubjectType) {//企业，新型农业主体
            tBinding.tvBusinessName.visibility = View.VISIBLE
            tBinding.tvSocialCode.visibility = View.VISIBLE
            tBinding.tvBusinessName.text = bean.businessName
            tBinding.tvSocialCode.text = bean.socialCreditCode
            tBinding.tvOwnerName.visibility = View.GONE
            tBinding.tvOwnerCard.visibility = View.GONE
        } else if ("farmer" == bean.realSubjectType) {
            tBinding.tvBusinessName.visibility = View.GONE
            tBinding.tvSocialCode.visibility = View.GONE
            tBinding.tvOwnerName.visibility = View.VISIBLE
            tBinding.tvOwnerCard.visibility = View.VISIBLE
            tBinding.tvOwnerName.text = bean.ownerName
            tBinding.tvOwnerCard.text = bean.ownerIdCard
        }
        tBinding.tvSubjectType.text = SubjectType.getSubjectTitle(bean.realSubjectType)
        tBinding.tvRegionAddr.text = bean.applyRegion
        tBinding.tvCreditScore.text = MathUtils.stripTrailingZerosDefault(bean.baseCreditScore)
        tBinding.tvCreditLevel.text = DataFormatUtils.formatCreditLevel(bean.baseCreditLevel)
        tBinding.tvLoanMoney.text = MathUtils.formatNumPlaceholder(bean.loanAmount, true, "")
        // loanPurpose is a comma-separated list of codes. For example "a,b" becomes ["a","b"],
        // those codes are looked up in the loan_purpose dictionary, entries with a null value are
        // dropped, and the remaining values are joined with commas. A null loanPurpose passes null
        // to getDictList.
        tBinding.tvLoanUse.text =
            ARouter.getInstance().navigation(IDictDataService::class.java).getDictList(
                "loan_purpose",
                bean.loanPurpose?.split(",")?.toTypedArray()
            )?.mapNotNull { it.value }?.joinToString(",")
        tBinding.tvLoanTerm.text = bean.loanTerm
        // guaranteeMode goes through the same split, lookup and join, using the guarantee_mode
        // dictionary.
        tBinding.tvGuaranteeMode.text =
            ARouter.getInstance().navigation(IDictDataService::class.java).getDictList(
                "guarantee_mode",
                bean.guaranteeMode?.split(",")?.toTypedArray()
            )?.mapNotNull { it.value }?.joinToString(",")

        // Sets the income rows and their titles per applicant subject type. new_agriculture shows
        // amounts formatted as they are; enterprise passes them through yuanToThousand under
        // different unit titles; farmer shows annualIncome text unformatted in the single
        // tvYearIncome row.
        when (bean.applyLoanSubjectType) {
            "new_agriculture" -> {
                tBinding.tvBusYearIncome.setTitle("年营业收入(元)")
                tBinding.tvYearIncomeTotal.setTitle("年资产总额(元)")
                tBinding.tvBusYearIncome.text =
                    MathUtils.formatNumPlaceholder(bean.corporateAnnualIncome, true, "")
                tBinding.tvYearIncomeTotal.text =
                    MathUtils.formatNumPlaceholder(bean.corporateTotalAssets, true, "")

                tBinding.tvYearIncome.visibility = View.GONE
                tBinding.tvBusYearIncome.visibility = View.VISIBLE
                tBinding.tvYearIncomeTotal.visibility = View.VISIBLE
            }
            "enterprise" -> {
                tBinding.tvBusYearIncome.setTitle("上一年营业收入(万元)")
                tBinding.tvYearIncomeTotal.setTitle("资产总额(万元)")
                tBinding.tvBusYearIncome.text =
                    MathUtils.yuanToThousand(bean.corporateAnnualIncome)
                tBinding.tvYearIncomeTotal.text =
                    MathUtils.yuanToThousand(bean.corporateTotalAssets)

                tBinding.tvYearIncome.visibility = View.GONE
                tBinding.tvBusYearIncome.visibility = View.VISIBLE
                tBinding.tvYearIncomeTotal.visibility = View.VISIBLE
            }
            "farmer" -> {
                tBinding.tvYearIncome.setTitle("借款人家庭年收入(元)")
                tBinding.tvYearIncome.text = bean.annualIncome

                tBinding.tvYearIncome.visibility = View.VISIBLE
                tBinding.tvBusYearIncome.visibility = View.GONE
                tBinding.tvYearIncomeTotal.visibility = View.GONE
            }
        }

        tBinding.tvHasLoan.text = MathUtils.formatBooleanChineseChar(bean.isBankLoan)
        // The lender row is hidden when orgName is null, empty or whitespace only.
        tBinding.tvLoanOrgName.visibility =
            if (!StringUtils.isTrimEmpty(bean.orgName)) View.VISIBLE else View.GONE
        tBinding.tvLoanOrgName.text = bean.orgName
        tBinding.tvLoanProductName.text = bean.productName
        tBinding.tvLoanProductNo.text = bean.productNo
        tBinding.tvLoanRate.text = bean.showRate()
        tBinding.tvLoanProductType.text =
            ARouter.getInstance().navigation(IDictDataService::class.java)
                .getDictBean(bean.productType, DictType.loan_product_type).value
        tBinding.tvExRate.text = bean.showExpectMaxRate()

        // financingType holds comma-separated type codes. It is split once so the description text
        // and the contains checks below use the same list.
        val finacTypes = bean.financingType?.split(',')

        // Codes whose description comes back blank are filtered out, so "x,y" with a blank
        // description for y shows only the description of x.
        tBinding.tvFinancingType.text = finacTypes?.map { FinancingType.getDesc(it) }
            ?.filter { it.isNotBlank() }
            ?.joinToString(",")
        tBinding.tvGreenProjectRefName.text = bean.greenProjectRefName
        tBinding.tvArgRelateProjectRefName.text = bean.agrRelateProjectModel?.name
        (tBinding.tvFinancingType.parent as ViewGroup).visibility = View.GONE

        // Every financing-related view is hidden first, so each branch only turns on what applies;
        // when no branch matches, the whole financing row, including the parent of
        // tvFinancingType, stays hidden.
        tBinding.viewFinancingYpe.visibility = View.GONE
        tBinding.tvGreenProjectRefName.visibility = View.GONE
        tBinding.tvArgRelateProjectRefName.visibility = View.GONE
        // The branches are checked in priority order. If both the agriculture project code and the
        // supply chain code are present, only the agriculture project row shows and the supply
        // chain entry view stays hidden.
        if (finacTypes?.contains(FinancingType.AGRICULTURE_PROJECT_FINANCE.type) == true) {
            (tBinding.tvFinancingType.parent as ViewGroup).visibility = View.VISIBLE
            tBinding.tvArgRelateProjectRefName.visibility = View.VISIBLE
        } else if (finacTypes?.contains(FinancingType.SUPPLY_CHAIN_FINANCE.type) == true) {
            (tBinding.tvFinancingType.parent as ViewGroup).visibility = View.VISIBLE
            tBinding.viewFinancingYpe.visibility = View.VISIBLE
        } else if ("enterprise" == bean.applyLoanSubjectType || "new_agriculture" == bean.applyLoanSubjectType) {
            (tBinding.tvFinancingType.parent as ViewGroup).visibility = View.VISIBLE
            // In this branch the green project name shows only when the green project code is in
            // the list.
            tBinding.tvGreenProjectRefName.visibility =
                if (finacTypes?.contains(FinancingType.GREEN_PROJECT_FINANCE.type) == true) View.VISIBLE else View.GONE
            tBinding.tvArgRelateProjectRefName.visibility =
                if (finacTypes?.contains(FinancingType.AGRICULTURE_PROJECT_FINANCE.type) == true) View.VISIBLE else View.GONE
        }

        //担保信息
        if (bean.acceptedOrgType == AgencyType.guarantee.type) {
            // The guarantee fields are read through the nullable guaranteeApplyModel, so if that
            // model is missing the rows are set to null text.
            tBinding.guaranteeInfo.visibility = View.VISIBLE
            tBinding.tvGuaranteeName.text = bean.guaranteeApplyModel?.guaranteeName
            tBinding.tvGuaranteeRate.text = bean.guaranteeApplyModel?.guaranteeRate
            tBinding.tvGuaranteeAmount.text =
                MathUtils.formatNumPlaceholder(bean.guaranteeApplyModel?.guaranteeAmount, true, "")
        } else {
            tBinding.guaranteeInfo.visibility = View.GONE
        }

        tBinding.tvApplyName.text = bean.name
        tBinding.tvApplyCard.text = bean.idCard
        tBinding.tvApplyPhone.text = bean.phone

        // Switches the applicant section titles. Only farmer shows the work unit, the unit nature
        // looked up in the unit_nature dictionary, and the family address.
        when (bean.applyLoanSubjectType) {
            "new_agriculture", "enterprise" -> {
                tBinding.tvApplyName.setTitle("申请人姓名")
                tBinding.tvApplyCard.setTitle("申请人身份证号")
                tBinding.tvApplyPhone.setTitle("申请人联系方式")
                tBinding.tvApplyWorkplace.setTitle("申请人工作单位")
                tBinding.tvApplyWorkplace.visibility = View.GONE
                tBinding.tvApplyJobCate.visibility = View.GONE
                tBinding.tvApplyAddress.visibility = View.GONE
            }
            "farmer" -> {
                tBinding.tvApplyName.setTitle("借款人姓名")
                tBinding.tvApplyCard.setTitle("借款人身份证号")
                tBinding.tvApplyPhone.setTitle("借款人联系方式")

                tBinding.tvApplyWorkplace.setTitle("借款人工作单位")
                tBinding.tvApplyWorkplace.visibility = View.VISIBLE
                tBinding.tvApplyJobCate.visibility = View.VISIBLE
                tBinding.tvApplyAddress.visibility = View.VISIBLE
                tBinding.tvApplyWorkplace.text = bean.unit
                tBinding.tvApplyJobCate.text =
                    ARouter.getInstance().navigation(IDictDataService::class.java)
                        .getDictBean(bean.unitNature, DictType.unit_nature).value
                tBinding.tvApplyAddress.text = bean.familyAddr
            }
        }

        // Copied into a local val so it smart-casts to non-null inside the check below.
        val discountApplyModel = bean.discountApplyModel

        // The discount title and its block are shown or hidden together, based only on whether
        // discountApplyModel is present.
        if (discountApplyModel != null) {
            tBinding.llDiscountTitle.visibility = View.VISIBLE
            tBinding.llDiscount.visibility = View.VISIBLE
            tBinding.tvDiscountApplyAmt.text =
                MathUtils.formatNumPlaceholder(discountApplyModel.discountApplyAmt, true, "")
            tBinding.tvDiscountedAmt.text =
                MathUtils.formatNumPlaceholder(discountApplyModel.discountedAmt, true, "")
        } else {
            tBinding.llDiscountTitle.visibility = View.GONE
            tBinding.llDiscount.visibility = View.GONE
        }

        // Lending records appear only for the "loan" and "completed" statuses. Visibility is set
        // on the RecyclerView's parent so the whole container hides along with the list.
        if ("loan" == bean.applyStatus || "completed" == bean.applyStatus) {
            tBinding.tvLeadTag.visibility = View.VISIBLE
            tBinding.leadResultRecyclerView.parent.let {
                (it as ViewGroup).visibility = View.VISIBLE
            }
            // Nested scrolling is off so the list scrolls with the outer scrollView instead of on
            // its own.
            tBinding.leadResultRecyclerView.isNestedScrollingEnabled = false
            tBinding.leadResultRecyclerView.layoutManager = LinearLayoutManager(context)
            val adapter = LeadRecordAdapter(bean.lendRecordModels?.toMutableList())
            tBinding.leadResultRecyclerView.adapter = adapter
            // Tapping a lending record opens the tips dialog with that item.
            adapter.setOnItemClickListener { _, _, position ->
                LoansLeadTipsDialog.with(activity)
                    .value(adapter.getItem(position))
                    .show()
            }
        } else {
            tBinding.tvLeadTag.visibility = View.GONE
            tBinding.leadResultRecyclerView.parent.let {
                (it as ViewGroup).visibility = View.GONE
            }
        }

        // The handle records are bound for every status, unlike the lending records above.
        tBinding.handleResultRecyclerView.isNestedScrollingEnabled = false
        tBinding.handleResultRecyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = HandleRecordAdapter(bean.handleRecordModels?.toMutableList())
        tBinding.handleResultRecyclerView.adapter = adapter
        // Each render starts the list collapsed; passing false hides it when the arrow animation
        // ends.
        showHandleRecord(false)
        // For guarantee-accepted records the withdraw button depends only on applyStatus being
        // "guarantee_accept"; for all others it follows the server's canWithdraw flag.
        if (bean.acceptedOrgType == AgencyType.guarantee.type) {
            tBinding.btnWithdraw.visibility =
                if (bean.applyStatus == "guarantee_accept") View.VISIBLE else View.GONE
        } else {
            tBinding.btnWithdraw.visibility = if (bean.canWithdraw) View.VISIBLE else View.GONE
        }
    }

    /**
     * Turns the arrow through AnimatorUtils. On expand, the list becomes visible when the
     * animation starts, and when it ends the scrollView scrolls smoothly so that llHanld's top is
     * at the top of the view over 1500 ms. On collapse, the list is set to GONE only after the
     * animation ends.
     */
    private fun showHandleRecord(isShown: Boolean) {
        AnimatorUtils.animateExpanded(
            tBinding.arrowDown,
            isShown,
            object : ViewPropertyAnimatorListenerAdapter() {

                override fun onAnimationStart(view: View) {
                    if (isShown) {
                        tBinding.handleResultRecyclerView.visibility = View.VISIBLE
                    }
                }

                override fun onAnimationEnd(view: View) {
                    if (isShown) {
                        tBinding.scrollView.smoothScrollTo(
                            0,
                            tBinding.llHanld.top,
                            1500
                        )
                    } else {
                        tBinding.handleResultRecyclerView.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Shows a loading dialog that both callbacks dismiss.
     */
    private fun loanApplyWithdraw(applyId: String?) {
        showLoadingDialog()
        ConcatHttp.execute(
            AppsModuleApi.loanApplyWithdraw(applyId),
            object : RespCallback<String>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(unused: String?) {
                    dismissLoadingDialog()
                    // The event is posted before the success dialog, so other screens are told at
                    // once; this page closes only when the user taps the dialog button.
                    LoansApplyEvent().post()
                    TipNewDialog.with(activity, false)
                        .singleYesBtn()
                        .message(R.string.withdraw_apply_success)
                        .onYes { finish() }
                        .show()
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    // A failure only shows a toast, and the page and its withdraw button stay so
                    // the user can try again.
                    ToastMaker.showLong(errorMsg)
                }
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            tBinding.viewFinancingYpe.id -> {
                SupplyChainDetailActivity.start(this, detailBean.supplyChainFinanceInfoModel)
            }
            tBinding.llHanld.id -> {
                // isShown is true only when the list and all its ancestors are visible. The list
                // becomes GONE at the end of a collapse, so each tap after the animation flips the
                // state.
                showHandleRecord(!tBinding.handleResultRecyclerView.isShown)
            }
            // Passes the discount record id, or null when the record has no discount model.
            R.id.tv_detail -> {
                DiscountListActivity.start(context, detailBean.discountApplyModel?.id)
            }
            tBinding.btnWithdraw.id -> {
                // Asks for confirmation first; confirming withdraws the application identified by
                // detailBean.id.
                TipNewDialog.with(activity)
                    .message(R.string.loans_withdraw)
                    .noText(R.string.common_btn_cancel)
                    .yesText(R.string.common_btn_sure)
                    .onYes { loanApplyWithdraw(detailBean.id) }
                    .show()
            }
        }
    }

    /**
     * No presenter is created; the network calls are made directly from this activity.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }
}
