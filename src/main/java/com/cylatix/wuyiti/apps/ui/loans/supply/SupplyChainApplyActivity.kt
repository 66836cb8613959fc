/*
 * Collects a supply-chain financing application for the subject passed in the launching intent,
 * then submits it. Text fields and attachment pickers write straight into one
 * LoansApplySubmitParam as the user edits, so the form's state lives in that object and is not
 * read back from views at submit time. Pressing submit runs ordered checks that stop at the first
 * failure and point at its field. On success it fetches the subject's report data, shows a report
 * authorization dialog, and the report picked there fills in the last fields before the loan
 * request is sent. A successful send posts LoansApplyEvent and closes the screen.
 */
package com.cylatix.wuyiti.apps.ui.loans.supply

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.entity.LocalMedia
import com.cylatix.wuyiti.apps.bean.loans.SupplyChainFinanceInfoBean
import com.cylatix.wuyiti.apps.databinding.ActivitySupplyChainApplyBinding
import com.cylatix.wuyiti.apps.dialog.DebtorSearchDialog
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.params.LoansApplySubmitParam
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.bean.common.AttachBean
import com.cylatix.wuyiti.common.bean.params.AgreementParam
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.common.enums.FinancingType
import com.cylatix.wuyiti.common.event.loans.LoansApplyEvent
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.ui.dialog.ReportAuthSelectDialog
import com.cylatix.wuyiti.common.utils.toAttachFromUrl
import com.cylatix.wuyiti.common.utils.toLocalMediaListFromAttachList
import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView
import com.cylatix.wuyiti.common.view.attach.OnAttachViewListener
import com.cylatix.wuyiti.common.view.field.FieldEditView
import com.cylatix.wuyiti.common.view.field.FieldRootView
import com.cylatix.wuyiti.common.view.field.OnFieldEditChangedListener
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import core.colin.basic.utils.AnimatorUtils
import core.colin.basic.utils.EditTextUtils
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.time.DateTimeUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.TimeWidgetUtils
import org.weldera.common.utils.ToastMaker

/**
 * 申请供应链金融
 */
class SupplyChainApplyActivity : ToolbarActivity<ActivitySupplyChainApplyBinding, IBasePresenter<*>?>(),
        View.OnClickListener, OnFieldEditChangedListener, OnAttachViewListener {

    /**
     * Read from the intent in initView; if the extra is absent it stays null, so the borrower and
     * licence start empty and the report query receives a null sequence.
     */
    private var subject: CollectRecordBean? = null
    /**
     * The nested info bean is created here so every later ?. assignment lands; with a null
     * supplyChainFinanceInfo, each listener write and each submit check would act on null without
     * any error.
     */
    private val submitParam: LoansApplySubmitParam = LoansApplySubmitParam().apply {
        supplyChainFinanceInfo = SupplyChainFinanceInfoBean()
    }

    override fun getContentViewBinding(): ActivitySupplyChainApplyBinding {
        return ActivitySupplyChainApplyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The key must match the one written by start().
        subject = intent.getParcelableExtra("key_extra")
        initShowView()
        bindListener()
    }

    private fun initShowView() {
        tBinding.tvBorrower.text = subject?.showSubjectName
        submitParam.supplyChainFinanceInfo?.borrower = subject?.showSubjectName
        tBinding.attachBusinessLicense.setList(subject?.businessLicensePic)
        // Seeds the licence from the subject's stored picture, so the submit check can pass
        // without a new upload; with no picture on the subject it stays null and an upload becomes
        // required.
        submitParam.supplyChainFinanceInfo?.businessLicense = subject?.businessLicensePic?.toAttachFromUrl()
    }

    private fun bindListener() {
        tBinding.etOrderName.setOnFieldEditChangedListener(this)
        tBinding.etOrderNo.setOnFieldEditChangedListener(this)
        tBinding.etOrderAmount.setOnFieldEditChangedListener(this)
        tBinding.etLoanAmount.setOnFieldEditChangedListener(this)
        tBinding.etLoanTerm.setOnFieldEditChangedListener(this)
        tBinding.etOtherInstructions.setOnFieldEditChangedListener(this)
        tBinding.tvOrderPaymentTerm.setOnClickListener(this)

        tBinding.attachBusinessLicense.setOnAttachmentListener(this)
        tBinding.attachBusinessPremises.setOnAttachmentListener(this)
        tBinding.attachCreditReport.setOnAttachmentListener(this)
        tBinding.attachOrderScannedCopy.setOnAttachmentListener(this)
        tBinding.attachReceiptCertificate.setOnAttachmentListener(this)
        tBinding.attachTransportCertificate.setOnAttachmentListener(this)
        tBinding.attachInvoice.setOnAttachmentListener(this)
        tBinding.attachDeliveryCertificate.setOnAttachmentListener(this)

        tBinding.tvDebtorName.setOnClickListener(this)
        tBinding.btnApplySubmit.setOnClickListener(this)
    }

    /**
     * Dispatches on view id and stores the raw text, including null or blank, with no checking
     * here; all validation waits for the submit click, and ids not listed are ignored.
     */
    override fun onFieldContentChanged(view: View, text: String?) {
        if (view.id == tBinding.etOrderName.id) {
            submitParam.supplyChainFinanceInfo?.orderName = text
        } else if (view.id == tBinding.etOrderNo.id) {
            submitParam.supplyChainFinanceInfo?.orderNo = text
        } else if (view.id == tBinding.etOrderAmount.id) {
            submitParam.supplyChainFinanceInfo?.orderAmount = text
        } else if (view.id == tBinding.etLoanAmount.id) {
            submitParam.loanAmount = text
        } else if (view.id == tBinding.etLoanTerm.id) {
            submitParam.loanTerm = text
        } else if (view.id == tBinding.etOtherInstructions.id) {
            submitParam.supplyChainFinanceInfo?.otherInstructions = text
        }
    }

    /**
     * The cast relies on the listener being registered only on AttachRecyclerView instances, as
     * bindListener does for all eight.
     */
    override fun onAttachSelected(attachView: View, list: List<LocalMedia>) {
        val view = attachView as AttachRecyclerView
        // Each branch replaces both the shown list and the stored value with the server's result
        // rather than appending to earlier uploads. The licence keeps only the first returned
        // attachment, so uploading three images stores one while the view shows three.
        if (view.id == tBinding.attachBusinessLicense.id) {
            uploadFile(list) {
                view.setList(it.toLocalMediaListFromAttachList())
                submitParam.supplyChainFinanceInfo?.businessLicense = it?.firstOrNull()
            }
        }else if (view.id == tBinding.attachBusinessPremises.id) {
            uploadFile(list) {
                view.setList(it.toLocalMediaListFromAttachList())
                submitParam.supplyChainFinanceInfo?.businessPremises = it
            }
        }else if (view.id == tBinding.attachCreditReport.id) {
            uploadFile(list) {
                view.setList(it.toLocalMediaListFromAttachList())
                submitParam.supplyChainFinanceInfo?.creditReport = it
            }
        }else if (view.id == tBinding.attachOrderScannedCopy.id) {
            uploadFile(list) {
                view.setList(it.toLocalMediaListFromAttachList())
                submitParam.supplyChainFinanceInfo?.orderScannedCopy = it
            }
        }else if (view.id == tBinding.attachReceiptCertificate.id) {
            uploadFile(list) {
                view.setList(it.toLocalMediaListFromAttachList())
                submitParam.supplyChainFinanceInfo?.receiptCertificate = it
            }
        }else if (view.id == tBinding.attachTransportCertificate.id) {
            uploadFile(list) {
                view.setList(it.toLocalMediaListFromAttachList())
                submitParam.supplyChainFinanceInfo?.transportCertificate = it
            }
        }else if (view.id == tBinding.attachInvoice.id) {
            uploadFile(list) {
                view.setList(it.toLocalMediaListFromAttachList())
                submitParam.supplyChainFinanceInfo?.invoice = it
            }
        }else if (view.id == tBinding.attachDeliveryCertificate.id) {
            uploadFile(list) {
                view.setList(it.toLocalMediaListFromAttachList())
                submitParam.supplyChainFinanceInfo?.deliveryCertificate = it
            }
        }
    }

    /**
     * Runs the consumer only on success. On failure it shows a toast and leaves both the view and
     * submitParam as they were, so the previous attachments remain.
     */
    private fun uploadFile(list: List<LocalMedia>?, consumer: (List<AttachBean>?) -> Unit) {
        showLoadingDialog()
        ConcatHttp.execute(CommonApi.uploadFileList(list), object : RespCallback<List<AttachBean>?>() {
            override fun onSubscribe(d: Disposable) {
                // Each request's Disposable is handed to addDisposable.
                addDisposable(d)
            }

            override fun onDataSuccess(mediaList: List<AttachBean>?) {
                dismissLoadingDialog()
                consumer.invoke(mediaList)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }
        })
    }

    override fun onClick(v: View?) {
        // Hides the keyboard before every click, so a pending edit stops before the debtor dialog,
        // date dialog or validation appears.
        KeyboardUtils.hideSoftInput(activity)
        if (v?.id == tBinding.tvDebtorName.id) { // 债务人
            DebtorSearchDialog
                    .with(this)
                    .callback {
                        // The id and name are stored together, but the submit check looks only at
                        // debtorName.
                        submitParam.supplyChainFinanceInfo?.debtorId = it.id
                        submitParam.supplyChainFinanceInfo?.debtorName = it.businessName
                        tBinding.tvDebtorName.setText(it.businessName)
                    }
                    .show()
        } else if (v?.id == tBinding.tvOrderPaymentTerm.id) { // 订单/合同付款期限
            // The stored term is passed back in when the dialog opens again.
            TimeWidgetUtils.showDateDialog(activity, submitParam.supplyChainFinanceInfo?.orderPaymentTerm) {
                // Converts the picker's full date-time string to the date-only pattern, dropping
                // the time; the same string is both shown and stored.
                val time: String? = DateTimeUtils.formatTime(it, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                tBinding.tvOrderPaymentTerm.setText(time)
                submitParam.supplyChainFinanceInfo?.orderPaymentTerm = time
            }
        } else if (v?.id == tBinding.btnApplySubmit.id) {
            // Checks run in form order and return at the first failure, so only one field is
            // flagged per press. Only these fields are required; the payment term, other
            // instructions and the remaining attachment groups may stay empty.
            if (StringUtils.isTrimEmpty(submitParam.supplyChainFinanceInfo?.debtorName)) {
                anchorView(tBinding.tvDebtorName, "请选择债务人")
                return
            }
            if (StringUtils.isTrimEmpty(submitParam.supplyChainFinanceInfo?.orderName)) {
                anchorView(tBinding.etOrderName, "请填写合同/订单名称")
                return
            }
            if (StringUtils.isTrimEmpty(submitParam.supplyChainFinanceInfo?.orderNo)) {
                anchorView(tBinding.etOrderNo, "请填写合同/订单编号")
                return
            }
            if (StringUtils.isTrimEmpty(submitParam.supplyChainFinanceInfo?.orderAmount)) {
                anchorView(tBinding.etOrderAmount, "请填写合同总额")
                return
            }
            // Only tested for blank text; the amount is sent as typed.
            if (StringUtils.isTrimEmpty(submitParam.loanAmount)) {
                anchorView(tBinding.etLoanAmount, "请填写贷款金额")
                return
            }
            if (StringUtils.isTrimEmpty(submitParam.loanTerm)) {
                anchorView(tBinding.etLoanTerm, "请填写贷款期限")
                return
            }
            // Both earlier checks guarantee loanTerm is non-blank here, so the !! cannot throw on
            // null. A non-numeric string such as "abc" parses to null and shows the range
            // error. The accepted range is (0, 1200], read as months per the message, so
            // "0.5" passes and "1200.1" fails.
            if (submitParam.loanTerm!!.toFloatOrNull().let { it == null || it <= 0 || it > 1200.0 }) {
                anchorView(tBinding.etLoanTerm, "贷款期限范围为1至1200个月")
                return
            }
            // The licence is a single attachment, so it is tested for null, while the list-valued
            // groups below use isEmpty, which also rejects an empty list returned from an upload.
            if (submitParam.supplyChainFinanceInfo?.businessLicense == null) {
                anchorView(tBinding.attachBusinessLicense, "请上传营业执照")
                return
            }
            if (CollectionUtils.isEmpty(submitParam.supplyChainFinanceInfo?.orderScannedCopy)) {
                anchorView(tBinding.attachOrderScannedCopy, "请上传合同/订单扫描件")
                return
            }
            if (CollectionUtils.isEmpty(submitParam.supplyChainFinanceInfo?.receiptCertificate)) {
                anchorView(tBinding.attachReceiptCertificate, "请上传已收款凭证")
                return
            }
            // Reached only after every check passes; nothing is sent to the server before this.
            queryApplyReportByNo()
        }
    }

    /**
     * Looks up report data by the subject sequence of the record passed to start().
     */
    private fun queryApplyReportByNo() {
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.queryApplyReportByNo(subject?.subjectSeq), object : RespCallback<SubjectReportApplyItemBean?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            // This subject parameter is the response and shadows the activity's CollectRecordBean
            // field inside this callback.
            override fun onDataSuccess(subject: SubjectReportApplyItemBean?) {
                dismissLoadingDialog()
                showReportAuthSelectDialog(subject)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }
        })
    }

    /**
     * Prefills the agreement with the applicant's name and id card from the response and offers
     * the list from toCopyReportList; the report the user picks goes straight to
     * submitFinanceApply.
     */
    private fun showReportAuthSelectDialog(subject: SubjectReportApplyItemBean?) {
        val param = AgreementParam()
        param.personName = subject?.applyPersonName
        param.personIdCard = subject?.applyPersonIdCard
        val list = subject?.toCopyReportList()
        ReportAuthSelectDialog
                .with<SubjectReportApplyItemBean>(activity)
                .params(param)
                .dataList(list)
                .callback { submitFinanceApply(it) }
                .show()
    }

    /**
     * Fills the fields that depend on the chosen report, then sends the whole accumulated param.
     * financingType and sourceType are fixed for this screen. A retry after a failure sends the
     * same object again, with the report-derived fields overwritten.
     */
    fun submitFinanceApply(report: SubjectReportApplyItemBean?) {
        showLoadingDialog()
        submitParam.subjectId = report?.subjectId
        submitParam.baseReportId = report?.selReportId
        submitParam.phone = report?.applyPersonMobile
        submitParam.financingType = FinancingType.SUPPLY_CHAIN_FINANCE.type
        submitParam.sourceType = "unorient_need"
        ConcatHttp.execute(AppsModuleApi.submitFinanceMarketApplyLoan(submitParam), object : RespCallback<String?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(unused: String?) {
                dismissLoadingDialog()
                // The event is posted before finish so that listeners elsewhere can react to the
                // new application.
                LoansApplyEvent().post()
                finish()
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }
        })
    }

    /**
     * FieldRootView targets show an inline error; any other view, such as an attachment group,
     * gets a toast instead. Either way the scroll view brings the target into view with a 30dp
     * negative offset, so it does not sit flush at the top edge.
     */
    private fun anchorView(view: View, tips: String?) {
        if (view is FieldRootView) {
            view.setError(tips)
        } else {
            ToastMaker.showLong(tips)
        }
        AnimatorUtils.smoothScrollTo(tBinding.scrollView, view, SizeUtils.dp2px(-30f))
        // Only editable targets take focus; attachment groups and plain text views are just
        // scrolled to.
        if (view is FieldEditView) {
            view.requestFocus(false)
        } else if (view is EditText) {
            EditTextUtils.requestEditTextFocus(view)
        }
    }

    /**
     * No presenter is used; every network call is made directly from this activity.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    companion object {
        /**
         * Sends the subject under the same key that initView reads back.
         */
        fun start(context: Context, subject: CollectRecordBean?) {
            val intent = Intent(context, SupplyChainApplyActivity::class.java)
            intent.putExtra("key_extra", subject)
            context.startActivity(intent)
        }
    }
}
