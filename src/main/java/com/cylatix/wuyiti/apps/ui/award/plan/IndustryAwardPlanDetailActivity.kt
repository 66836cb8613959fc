/*
 * Shows one industry award application, fetched by the id passed in the launch intent, and lets
 * the user withdraw it or apply again depending on its audit status. initPresenter reads the id,
 * and initView wires three lists and then calls queryApplyInfo. On success, the query stores the
 * bean in detail and fills the views. onClick, reApply, withdrawnApply and isCheckType all read
 * that stored detail, so they only act as intended once the query has succeeded. Both follow-up
 * requests end by finishing the screen, either after opening an edit screen or after posting a
 * refresh event.
 */
package com.cylatix.wuyiti.apps.ui.award.plan

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.award.AwardPlanHandleRecordAdapter
import com.cylatix.wuyiti.apps.adapter.award.IndustryDetailAdapter
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanDetailBean
import com.cylatix.wuyiti.apps.databinding.ActivityAwardPlanDetailBinding
import com.cylatix.wuyiti.apps.enums.award.AwardPlanStatus
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.ui.award.inspect.IndustryAwardInspectApplyActivity
import com.cylatix.wuyiti.common.adapter.AttPreviewAdapter
import com.cylatix.wuyiti.common.databinding.StateEmptyCardBinding
import com.cylatix.wuyiti.common.event.award.IndustryAwardInspectApplyEvent
import com.cylatix.wuyiti.common.event.award.IndustryAwardPlanApplyEvent
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.display.ResUtils

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.decoration.HorizontalDividerItemDecoration
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

@Route(path = RouterActivityPath.Apps.INDUSTRY_AWARD_PLAN_DETAIL)
class IndustryAwardPlanDetailActivity :
    ToolbarActivity<ActivityAwardPlanDetailBinding, IBasePresenter<*>>(), View.OnClickListener {

    /**
     * Application id from the "id" intent extra; it is set in initPresenter and sent unchanged to
     * both the detail and the withdraw requests.
     */
    private var id: String? = null
    /**
     * Last loaded detail; it stays null until queryApplyInfo succeeds, so the status and type
     * checks in onClick and isCheckType see nothing before then.
     */
    private var detail: IndustryAwardPlanDetailBean? = null
    private lateinit var handleRecordAdapter: AwardPlanHandleRecordAdapter
    private lateinit var industryDetailAdapter: IndustryDetailAdapter
    private lateinit var attPreviewAdapter: AttPreviewAdapter

    /**
     * The title depends on isCheckType, which reads detail, so it gives the plan title whenever
     * detail is still null.
     */
    override fun getPageName(): String? {
        return if (isCheckType()) "产业奖补项目验收详情页" else "产业奖补项目计划详情页"
    }

    override fun getContentViewBinding(): ActivityAwardPlanDetailBinding {
        return ActivityAwardPlanDetailBinding.inflate(layoutInflater)
    }

    /**
     * No presenter is used here; this hook only captures the id extra, and it must run before
     * initView because initView queries with that id.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        id = intent.getStringExtra("id")
        return null
    }
    override fun initView() {
        super.initView()
        tBinding.btnWithdraw.setOnClickListener(this)
        // Nested scrolling is switched off on each list so that they scroll with the surrounding
        // page rather than on their own.
        tBinding.industryRecyclerView.isNestedScrollingEnabled = false
        tBinding.industryRecyclerView.layoutManager = LinearLayoutManager(context)
        industryDetailAdapter = IndustryDetailAdapter()
        tBinding.industryRecyclerView.adapter = industryDetailAdapter
        tBinding.attachRecyclerView.isNestedScrollingEnabled = false
        tBinding.attachRecyclerView.layoutManager = LinearLayoutManager(context)
        // The transparent 8dp dividers only add space between attachment cards.
        tBinding.attachRecyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .color(ResUtils.getColor(context, android.R.color.transparent))
                .size(SizeUtils.dp2px(8f)).build()
        )
        attPreviewAdapter = AttPreviewAdapter(activity as FragmentActivity)
        // The attachment and handling-record lists show an empty card when they have no items; the
        // industry list has no empty view.
        attPreviewAdapter.setEmptyView(StateEmptyCardBinding.inflate(layoutInflater).root)
        tBinding.attachRecyclerView.adapter = attPreviewAdapter
        tBinding.handleResultRecyclerView.isNestedScrollingEnabled = false
        tBinding.handleResultRecyclerView.layoutManager = LinearLayoutManager(context)
        handleRecordAdapter = AwardPlanHandleRecordAdapter()
        handleRecordAdapter.setEmptyView(StateEmptyCardBinding.inflate(layoutInflater).root)
        tBinding.handleResultRecyclerView.adapter = handleRecordAdapter
        // The request is issued last, after all three adapters exist, because its success callback
        // fills them.
        queryApplyInfo(id)
    }

    /**
     * 查询详情
     */
    private fun queryApplyInfo(id: String?) {
        showLoadingDialog()
        ConcatHttp.execute(
            AppsModuleApi.queryIndustryAwardApplyInfo(id),
            object : RespCallback<IndustryAwardPlanDetailBean?>() {
                override fun onSubscribe(d: Disposable) {
                    // Registering the disposable ties the request's subscription to the screen's
                    // disposable set.
                    addDisposable(d)
                }

                override fun onDataSuccess(data: IndustryAwardPlanDetailBean?) {
                    dismissLoadingDialog()
                    onIndustryAwardPlanDetailSuccess(data)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    // On failure the loading dialog is closed and the server message is shown in a
                    // single-button dialog, and no views are filled.
                    TipNewDialog.with(context, false).singleYesBtn().message(errorMsg).show()
                }
            })
    }

    /**
     * A null result leaves every view unchanged while still clearing the stored detail.
     */
    private fun onIndustryAwardPlanDetailSuccess(detail: IndustryAwardPlanDetailBean?) {
        this.detail = detail
        if (detail != null) {
            tBinding.tvApplyNo.text = detail.applyNo
            tBinding.tvStatus.text = AwardPlanStatus.getStatusDesc(detail.auditStatus)
            tBinding.tvAuditRemark.text = "驳回理由: ${detail.auditRemark}"
            tBinding.tvSubmitTime.text = detail.submitTime
            tBinding.tvCountyName.text = detail.countyName
            tBinding.tvTownName.text = detail.townName
            tBinding.tvVillageName.text = detail.villageName
            tBinding.tvTunName.text = detail.tunName
            tBinding.tvApplyName.text = detail.name
            tBinding.tvIdCard.text = detail.idCard
            // personNum is nullable, so a missing count gives null text rather than the string
            // "null".
            tBinding.tvPersonNum.text = detail.personNum?.toString()
            tBinding.tvFuProperty.text = detail.householdAttr
            tBinding.tvMobile.text = detail.mobile
            tBinding.tvCreditLevel.text = detail.creditLevel
            tBinding.tvHnyktAccNo.text = detail.hnyktAccNo
            // The flag is set before setList so the rows are bound in inspection or plan mode from
            // the start.
            industryDetailAdapter.checkIndustry = isCheckType()
            industryDetailAdapter.setList(detail.industryDetailList)
            attPreviewAdapter.setList(detail.attachmentList)
            handleRecordAdapter.setList(detail.logs)
            (tBinding.tvAuditRemark.parent as ViewGroup).visibility = View.GONE
            // The rejection-reason row was hidden just above and is shown again only here, so it
            // stays hidden for every other status. "reject" shows the button as reapply, "review"
            // shows it as withdraw, and "pass" or any other value hides it.
            if ("reject" == detail.auditStatus) {
                (tBinding.tvAuditRemark.parent as ViewGroup).visibility = View.VISIBLE
                tBinding.tvStatus.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorLoanHandReject
                    )
                )
                tBinding.btnWithdraw.visibility = View.VISIBLE
                tBinding.btnWithdraw.text = "重新申请"
            } else if ("review" == detail.auditStatus) {
                tBinding.tvStatus.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorLoanHandleSubmit
                    )
                )
                tBinding.btnWithdraw.visibility = View.VISIBLE
                tBinding.btnWithdraw.text = "撤回"
            } else if ("pass" == detail.auditStatus) {
                tBinding.tvStatus.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorLoanHandCompleted
                    )
                )
                tBinding.btnWithdraw.visibility = View.GONE
            } else {
                // Unknown or null statuses fall back to the plain text color with no action
                // button.
                tBinding.tvStatus.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.text_surface
                    )
                )
                tBinding.btnWithdraw.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == tBinding.btnWithdraw.id) {
            // The button is visible only for "reject" or "review", matching these two branches;
            // each action runs only after the user confirms the dialog.
            if ("reject" == detail?.auditStatus) {
                TipNewDialog.with(context)
                    .message(R.string.industry_award_plan_reapply)
                    .noText(R.string.common_btn_cancel)
                    .yesText(R.string.common_btn_sure)
                    .onYes { _ -> reApply() }
                    .show()
            } else if ("review" == detail?.auditStatus) {
                //撤回
                TipNewDialog.with(context)
                    .message(R.string.industry_award_plan_withdraw)
                    .noText(R.string.common_btn_cancel)
                    .yesText(R.string.common_btn_sure)
                    .onYes { _ -> withdrawnApply() }
                    .show()
            }
        }
    }

    /**
     * Inspection applications carry applyType "check"; anything else, including a null detail,
     * counts as a plan application.
     */
    private fun isCheckType(): Boolean {
        return detail?.applyType == "check"
    }

    private fun reApply() {
        showLoadingDialog()
        // The request differs by type: an inspection sends only planId, while a plan sends planId
        // with subjectId. Both return a detail bean that becomes the starting data for the new
        // form.
        val observable =
            if (isCheckType()) AppsModuleApi.checkAwardInspectApply(detail?.planId) else AppsModuleApi.checkAwardApplyPerm(
                detail?.planId, detail?.subjectId
            )
        ConcatHttp.execute(
            observable,
            object : RespCallback<IndustryAwardPlanDetailBean?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: IndustryAwardPlanDetailBean?) {
                    dismissLoadingDialog()
                    // Copies the hamlet, contact, account and industry rows from the loaded detail
                    // onto the returned bean, so the new form opens prefilled with them; if data
                    // is null, the form screen receives null.
                    data?.tunCode = detail?.tunCode
                    data?.tunName = detail?.tunName
                    data?.mobile = detail?.mobile
                    data?.hnyktAccNo = detail?.hnyktAccNo
                    data?.industryDetailList = detail?.industryDetailList
                    if (isCheckType()) {
                        IndustryAwardInspectApplyActivity.start(context, data)
                    } else {
                        IndustryAwardPlanApplyActivity.start(context, data)
                    }
                    // The screen finishes after the hand-off, so going back from the form skips
                    // this outdated detail.
                    finish()
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    // The failure dialog is shown and the screen stays open, so the user can retry
                    // from the same button.
                    TipNewDialog.with(context).singleYesBtn().message(errorMsg).show()
                }
            })
    }

    /**
     * 撤回历史申请
     */
    private fun withdrawnApply() {
        showLoadingDialog()
        ConcatHttp.execute(
            AppsModuleApi.withdrawnIndustryAwardApply(id),
            object : RespCallback<String>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // On success, posts the event that matches the application type so listeners for
                // that type can react, then closes the screen.
                override fun onDataSuccess(data: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(R.string.withdraw_apply_success)
                    if (isCheckType()) {
                        IndustryAwardInspectApplyEvent().post()
                    } else {
                        IndustryAwardPlanApplyEvent().post()
                    }
                    finish()
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    // Failure only shows a toast and keeps the screen open with its current
                    // detail.
                    ToastMaker.showLong(errorMsg)
                }
            })
    }

    companion object {
        /**
         * 产业奖补申请详情页面
         */
        fun start(context: Context, id: String?) {
            // The id is passed under the "id" key that initPresenter reads back.
            val intent = Intent(context, IndustryAwardPlanDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
