/*
 * Shows a list of pre-credit offers for one subject picked from a list passed in by the caller,
 * under a header card that shows that subject. The selected index into subjectList drives every
 * request, and changing it rebuilds the header and reloads the list. Tapping apply on an offer
 * fetches the subject's valid reports and stores them with the offer in currPreCredit and
 * reportList. Farmer subjects may first go through a real-name auth screen for a result, whose
 * outcome comes back through onActivityResultCall. The flow ends in a report-selection dialog that
 * opens the apply screen, and an apply event triggers a delayed list refresh.
 */
package com.cylatix.wuyiti.apps.ui.loans.precredit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.loans.LoansPreCreditAdapter
import com.cylatix.wuyiti.apps.bean.loans.PreCreditBean
import com.cylatix.wuyiti.apps.databinding.LayoutPreCreditHeaderBinding
import com.cylatix.wuyiti.apps.dialog.showEnterpriseApplyDialog
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.params.PreCreditApplySubmitParam
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.params.AgreementParam
import com.cylatix.wuyiti.common.bean.params.RealAuthParam
import com.cylatix.wuyiti.common.bean.report.ReportInfoSubjectBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.common.databinding.StateEmptyCardBinding
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.event.loans.PreCreditApplyEvent
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.dialog.ReportAuthSelectDialog
import com.cylatix.wuyiti.common.ui.dialog.SubjectSelectDialog
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleDataCallback
import io.reactivex.disposables.Disposable
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PreCreditFragment : ListFragment<PreCreditBean>(), OnItemChildClickListener,
    View.OnClickListener {

    companion object {
        /**
         * Request code for the real-name auth screen; onActivityResultCall only acts on results
         * carrying this code.
         */
        const val PRE_CREDIT_REAL_AUTH_CODE = 100

        fun create(
            list: List<SubjectReportApplyItemBean>?,
            position: Int
        ): PreCreditFragment {
            val fragment = PreCreditFragment()
            val bundle = Bundle()
            // Both values are read back under the same keys in onCreate, so the keys must stay in
            // step.
            bundle.putParcelableArrayList("key_extra", list as ArrayList<SubjectReportApplyItemBean>?)
            bundle.putInt("key_extra_2", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var headerBinding: LayoutPreCreditHeaderBinding? = null
    private var subjectList: List<SubjectReportApplyItemBean>? = null
    private var selPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subjectList = arguments?.getParcelableArrayList("key_extra")
        // With no arguments the index falls back to 0, which getItemSubject then checks against
        // the list bounds.
        selPosition = arguments?.getInt("key_extra_2", 0) ?: 0
    }

    override fun initContentView(rootView: ViewGroup) {
        headerBinding = LayoutPreCreditHeaderBinding.inflate(layoutInflater).also {
            it.btnChange.setOnClickListener(this)
            // Inserting at index 0 puts the header above the list content that ListFragment places
            // in the same root.
            rootView.addView(it.root, 0)
        }
        // The header is filled as soon as it exists, so the subject from the arguments shows
        // before any data loads.
        showSelectView()
    }

    private fun showSelectView() {
        val subjectBean = getItemSubject()
        headerBinding?.subjectType?.setColor(DataFormatUtils.getSubjectTagColor(subjectBean?.subjectType))
        headerBinding?.subjectType?.text =
            SubjectType.getSubjectTitle(subjectBean?.subjectType)
        headerBinding?.tvName?.text = subjectBean?.showSubjectName()
        headerBinding?.tvInfo?.text = subjectBean?.showSubjectInfo()
    }

    private fun getItemSubject(): SubjectReportApplyItemBean? {
        // getOrNull returns null for a missing list or an index out of range. Every caller then
        // sends or shows null subject fields instead of throwing.
        return subjectList?.getOrNull(selPosition)
    }

    override fun loadPageListData(
        requestCurrPage: Int, pageSize: Int,
        callback: SimpleDataCallback<PageBean<PreCreditBean>>,
    ) {
        // No page values go into the query, so every record arrives in one response.
        // PageBean.pageAll wraps that response using the requested page and size.
        ConcatHttp.execute(
            AppsModuleApi.queryPreCreditList(
                getItemSubject()?.subjectId,
                getItemSubject()?.subjectType
            ), object : RespCallback<List<PreCreditBean>>() {
                override fun onSubscribe(d: Disposable) {
                    // Each request's disposable is handed to the fragment's addDisposable.
                    addDisposable(d)
                }

                override fun onDataSuccess(data: List<PreCreditBean>?) {
                    callback.onSuccess(PageBean.pageAll(requestCurrPage, pageSize, data))
                }

                override fun onFailure(errorMsg: String?) {
                    callback.onFailure(errorMsg)
                }
            })
    }

    override fun getEmptyView(): View {
        val binding = StateEmptyCardBinding.inflate(LayoutInflater.from(context))
        binding.tvEmpty.setText(R.string.empty_pre_credit_record)
        return binding.root
    }

    override fun initListAdapter(): BaseQuickAdapter<PreCreditBean, BaseViewHolder> {
        val adapter = LoansPreCreditAdapter()
        adapter.setFooterView(View(context).apply {
            // -1 is MATCH_PARENT, so the footer spans the full width and adds 30dp of space after
            // the last item.
            layoutParams = ViewGroup.LayoutParams(-1, SizeUtils.dp2px(30f))
        })
        adapter.addChildClickViewIds(R.id.btn_apply, R.id.btn_info)
        adapter.setOnItemChildClickListener(this)
        return adapter
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as PreCreditBean
        if (view.id == R.id.btn_apply) {
            //预授信申请
            val subjectBean = getItemSubject()
            // Enterprise subjects only get a tips dialog. No analytics event is sent and no report
            // query is made.
            if (subjectBean?.subjectType == "enterprise") {
                showEnterpriseApplyDialog(
                    requireActivity(),
                    ResUtils.getString(R.string.corp_precredit_loan_tips)
                )
            } else {
                val map = mutableMapOf<String, Any?>()
                map["subjectType"] = getItemSubject()?.subjectType
                map["subjectId"] = getItemSubject()?.subjectId
                map["orgId"] = item.orgId
                map["orgName"] = item.orgName
                // The analytics event records the current subject and the tapped offer's org
                // before the report lookup starts.
                UmengEventReport.onEvent("loans_pre_credit_apply_click", map)
                queryValidSubjectReport(item)
            }
        } else if (view.id == R.id.btn_info) {
            TipNewDialog.with(activity).singleYesBtn()
                .title(R.string.freeze_credit_lines)
                .message(R.string.freeze_credit_lines_desc)
                .yesText(R.string.sure_i_see).show()
        }
    }

    /**
     * This offer and this report list are shared with showReportAuthSelectDialog. Both are set
     * only on a successful report query, so they must be filled before the dialog runs, including
     * after returning from real-name auth.
     */
    private var currPreCredit: PreCreditBean? = null
    private var reportList: List<ReportInfoSubjectBean>? = null

    private fun queryValidSubjectReport(item: PreCreditBean) {
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.getValidSubjectReport(
            getItemSubject()?.subjectId,
            getItemSubject()?.subjectType
        ), object : RespCallback<List<ReportInfoSubjectBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: List<ReportInfoSubjectBean>?) {
                // The loading dialog is closed first because isAuthorizationOrg opens its own.
                dismissLoadingDialog()
                currPreCredit = item
                reportList = data
                val subjectBean = getItemSubject()
                // Only farmer subjects are checked for prior organization authorization. If the
                // org is not authorized yet, real-name auth runs first; an authorized org goes
                // straight to report selection. Every other subject type always goes straight to
                // report selection.
                if (subjectBean?.subjectType == "farmer") {
                    isAuthorizationOrg(item.orgId) {
                        // A null answer counts the same as false, so real-name auth is shown
                        // unless the server returns true.
                        if (it != true) {
                            showRealAuth()
                        } else {
                            showReportAuthSelectDialog(null)
                        }
                    }
                } else {
                    showReportAuthSelectDialog(null)
                }
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                TipNewDialog.with(requireActivity()).singleYesBtn()
                    .message(errorMsg).show()
            }
        })
    }

    /**
     * The callback fires only on success. On failure a toast is shown and the apply flow stops
     * there.
     */
    fun isAuthorizationOrg(orgId: String?, callback: (Boolean?) -> Unit) {
        showLoadingDialog()
        ConcatHttp.execute(
            PersonComApi.isAuthorizationOrg(
                orgId
            ), object : RespCallback<Boolean?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: Boolean?) {
                    dismissLoadingDialog()
                    callback(data)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }
            })
    }


    //实名认证
    private fun showRealAuth() {
        // The screen is started for a result on the activity with PRE_CREDIT_REAL_AUTH_CODE. Its
        // result therefore lands in the activity, not this fragment, and reaches this flow only
        // through onActivityResultCall.
        ARouter.getInstance().build("/user/personLoanAuth")
            .withString("name", getItemSubject()?.applyPersonName)
            .withString("idCard", getItemSubject()?.applyPersonIdCard)
            .navigation(requireActivity(), PRE_CREDIT_REAL_AUTH_CODE)
    }

    fun onActivityResultCall(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtils.dTag(TAG, "requestCode=$requestCode, resultCode=$resultCode")
        // The dialog only opens when three things hold: the request code matches, the result is
        // RESULT_OK, and the success extra is true. Any other result is only logged. For example,
        // RESULT_OK with success false does nothing.
        if (requestCode == PRE_CREDIT_REAL_AUTH_CODE && resultCode == Activity.RESULT_OK) {
            val success = data?.getBooleanExtra("success", false) == true
            val authParam = data?.getParcelableExtra<RealAuthParam>("authParam")
            LogUtils.dTag(TAG, "success=$success, authParam=$authParam")
            if (success) {
                // The preLoanApplyId created during real-name auth is carried into the agreement
                // and the submit params.
                showReportAuthSelectDialog(authParam?.preLoanApplyId)
            }
        }
    }

    private fun showReportAuthSelectDialog(preLoanApplyId: String?) {
        val params = AgreementParam()
        params.businessType = AgreementParam.BUSINESS_TYPE_PRE_CREDIT_APPLY
        // On the direct paths this is null. Only a finished real-name auth supplies a value.
        params.preLoanApplyId = preLoanApplyId
        params.orgName = currPreCredit?.orgName
        params.orgIcon = currPreCredit?.orgIcon
        params.personName = getItemSubject()?.applyPersonName
        params.personIdCard = getItemSubject()?.applyPersonIdCard
        // The dialog lists the reports saved by queryValidSubjectReport and shows the stored
        // offer's org name and icon.
        ReportAuthSelectDialog.with<ReportInfoSubjectBean>(requireActivity()).params(params).dataList(reportList)
            .callback { reportBean ->
                val param = PreCreditApplySubmitParam()
                param.orgId = currPreCredit?.orgId
                param.orgName = currPreCredit?.orgName
                // Subject id and type come from the chosen report, not from the header subject.
                param.subjectId = reportBean?.subjectId
                param.subjectType = reportBean?.subjectType
                param.baseReportId = reportBean?.reportId
                // The phone number is read from the login service found through ARouter at the
                // moment of submission.
                param.personPhone = ARouter.getInstance().navigation(IPersonLoginService::class.java)
                    .mobile
                param.preLoanApplyId = preLoanApplyId
                PreCreditApplyActivity.start(requireContext(), param)
            }.show()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_change) {
            SubjectSelectDialog.show(requireActivity(),
                false, null, null, null, subjectList, null
            ) { _, _, position ->
                selPosition = position
                showSelectView()
                // The header is updated first, then the list reloads. loadPageListData reads
                // selPosition again, so it fetches offers for the newly chosen subject.
                autoRefresh()
                // The lambda returns true once it has handled the pick.
                true
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        // Returning true registers the fragment for EventBus, which is what lets
        // onPreCreditApplyEvent receive events.
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPreCreditApplyEvent(event: PreCreditApplyEvent) {
        // After an apply event the list refreshes with a delay, on the main thread, so the offers
        // reflect the new application.
        autoRefreshDelay()
    }
}
