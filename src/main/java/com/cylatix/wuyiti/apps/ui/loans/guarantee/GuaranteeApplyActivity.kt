/*
 * Shows a guarantee subject passed in by start under the "key_extra" extra, with a message naming
 * the subject and its storage date. It lets the user either go on to a loan application or open
 * the loan records. The release button branches on the subject type. Enterprise subjects only get
 * a dialog. New agricultural subjects trigger a report lookup, and on success that lookup opens
 * the apply screen and closes this one. Other types are told they are unsupported. There is no
 * presenter: the request runs directly through ConcatHttp, and its subscription is handed to
 * addDisposable.
 */
package com.cylatix.wuyiti.apps.ui.loans.guarantee

import android.content.Context
import android.content.Intent
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.databinding.ActivityGuaranteeApplyBinding
import com.cylatix.wuyiti.apps.dialog.showEnterpriseApplyDialog
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.ui.loans.LoansApplyActivity
import com.cylatix.wuyiti.apps.ui.loans.LoansRecordActivity
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.common.bean.subject.GuaranteeSubjectWrapBean
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.time.DateTimeUtils

import io.reactivex.disposables.Disposable

import org.weldera.common.base.BaseActivity
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

class GuaranteeApplyActivity :
    BaseActivity<ActivityGuaranteeApplyBinding, IBasePresenter<*>>(),
    View.OnClickListener {
    override fun getViewBinding() = ActivityGuaranteeApplyBinding.inflate(layoutInflater)
    override fun initPresenter(): IBasePresenter<*>? = null

    /**
     * Set once in initView from the intent. If the extra is absent it stays null, so the message
     * shows an empty name and the release click falls to the unsupported tip.
     */
    private var data: GuaranteeSubjectWrapBean? = null
    override fun initWindow() {
        ImmersionBar.with(this).transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarEnable(false)
            .init()
    }

    override fun initView() {
        // The key must match the one start writes.
        data = intent.getParcelableExtra("key_extra")
        // Fills the tip template with the subject's display name (or an empty string) and the
        // storage time reformatted as year, month and day.
        binding.tvMessage.text = ResUtils.getString(
            R.string.guarantee_apply_tips,
            data?.originalSubject?.showSubjectName ?: "",
            DateTimeUtils.formatYMdHmsTime(data?.storageTime, "yyyy年MM月dd日")
        )
        binding.btnLoansRelease.setOnClickListener(this)
        binding.btnLoanRecord.setOnClickListener(this)
        binding.tvTitle.setOnClickListener(this)
    }

    //验证是否符合申请贷款条件
    private fun queryValidSubjectReport() {
        // The loading dialog is dismissed in both the success and failure callbacks, so it never
        // outlives the request.
        showLoadingDialog()
        // Looks up the apply report by subject sequence. The sequence is null if data or its
        // subject is missing.
        ConcatHttp.execute(AppsModuleApi.queryApplyReportByNo(data?.originalSubject?.subjectSeq),
            object : RespCallback<SubjectReportApplyItemBean>() {
                // Passes the subscription to addDisposable so it is tracked with the activity's
                // other disposables.
                override fun onSubscribe(d: Disposable) = addDisposable(d)
                override fun onDataSuccess(bean: SubjectReportApplyItemBean?) {
                    dismissLoadingDialog()
                    // Opens the apply screen with the returned report, which may be null. It then
                    // finishes this screen so that going back skips it.
                    LoansApplyActivity.start(context, bean)
                    finish()
                }

                // On failure the screen stays open and shows the error as a long toast, so the
                // user can tap release again.
                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }
            })
    }

    /**
     * Matches the clicked view by id against the three views registered in initView. Any other id
     * does nothing.
     */
    override fun onClick(v: View?) {
        when {
            v?.id == binding.btnLoansRelease.id -> {
                // Subject type picks the path. "enterprise" only shows a dialog, and
                // "new_agriculture" runs the report query. Any other value, null included, reaches
                // the unsupported-type tip.
                if (data?.originalSubject?.subjectType == "enterprise") {
                    showEnterpriseApplyDialog(
                        context = this,
                        tips = ResUtils.getString(R.string.corp_loan_tips)
                    )
                } else if (data?.originalSubject?.subjectType == "new_agriculture") {
                    //新型农业经营主体
                    queryValidSubjectReport()
                } else {
                    // A single-button tip, so the user can only dismiss it and stays on this
                    // screen.
                    TipNewDialog.with(this)
                        .singleYesBtn()
                        .message(R.string.subject_type_no_support)
                        .show()
                }
            }

            // Opens the loan record list and closes this screen.
            v?.id == binding.btnLoanRecord.id -> {
                LoansRecordActivity.start(this)
                finish()
            }

            // The title acts as a back control.
            v?.id == binding.tvTitle.id -> {
                finish()
            }
        }
    }

    companion object {
        /**
         * Stores the subject under the same key that initView reads. A null subject is allowed.
         */
        fun start(context: Context, data: GuaranteeSubjectWrapBean?) {
            context.startActivity(Intent(context, GuaranteeApplyActivity::class.java).apply {
                putExtra("key_extra", data)
            })
        }
    }
}
