/*
 * Screen for publishing a financing demand: the user picks a financing mode, an optional green
 * project, a loan amount and term, a guarantee mode, a guarantee institution department and a loan
 * use. Each choice is written straight into the shared GuaranteeReleaseParam. Clicks go through
 * onClick to pickers or network lookups, while the two text fields feed onFieldContentChanged.
 * Submitting runs save(), which checks the fields in a fixed order, fetches the subject's valid
 * report and shows the authorization dialog; only after a report is picked is the demand posted
 * and the collect detail page opened. Enterprise subjects also load enterprise info at start,
 * which later decides which financing modes can be selected.
 */
package com.cylatix.wuyiti.apps.ui.loans.guarantee

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.guarantee.CollectGreenProjectBean
import com.cylatix.wuyiti.apps.bean.guarantee.GuaranteeEnterpriseInfoBean
import com.cylatix.wuyiti.apps.databinding.ActivityGuaranteeReleaseBinding
import com.cylatix.wuyiti.apps.dialog.LoanUseDialog
import com.cylatix.wuyiti.apps.dialog.OrgDeptDialog
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.params.GuaranteeReleaseParam
import com.cylatix.wuyiti.apps.params.OrgDeptConfig
import com.cylatix.wuyiti.common.bean.common.OrgDeptBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.params.AgreementParam
import com.cylatix.wuyiti.common.bean.params.SubjectJumpParam
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.common.enums.FinancingType
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.ui.dialog.DialogUtils
import com.cylatix.wuyiti.common.ui.dialog.ReportAuthSelectDialog
import com.cylatix.wuyiti.common.view.field.OnFieldEditChangedListener
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import core.colin.basic.utils.EditTextUtils
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

/**
 * 发布融资需求
 */
@Route(path = RouterActivityPath.Apps.LOANS_GUARANTEE_RELEASE)
class GuaranteeReleaseActivity : ToolbarActivity<ActivityGuaranteeReleaseBinding, IBasePresenter<*>>(),
    OnFieldEditChangedListener, View.OnClickListener {

    /**
     * Loaded only for enterprise subjects. It stays null for other subjects and until the request
     * returns; while null, both green options in financingTypeTmpBeanList compare against null and
     * come out disabled.
     */
    private var enterpriseInfo: GuaranteeEnterpriseInfoBean? = null

    /**
     * Kept alongside params.greenProjectRefId so that save() can cap the loan amount by this
     * project's investment amount. It is reset to null when a mode other than green project
     * financing is picked.
     */
    private var selGreenProject: CollectGreenProjectBean? = null

    //融资担保机构部门
    private var guaranteeDeptAllList: List<OrgDeptBean>? = null
    /**
     * Path of departments picked in OrgDeptDialog. The last entry is the one submitted and shown,
     * and the whole list is passed back to preselect the dialog when it is reopened.
     */
    private var selGuaranteeDeptList: List<OrgDeptBean>? = null

    /**
     * Single request body, filled step by step by every picker and field listener, then sent as it
     * is by saveGovFinancingDemand.
     */
    private val params = GuaranteeReleaseParam()

    override fun getContentViewBinding(): ActivityGuaranteeReleaseBinding =
        ActivityGuaranteeReleaseBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // Extras are read once here, and any missing one stays null. subjectSeq is the key for the
        // enterprise, green project, duplicate-check and report lookups below.
        params.collectId = intent.getStringExtra("collectId")
        params.subjectSeq = intent.getStringExtra("subjectSeq")
        params.subjectType = intent.getStringExtra("subjectType")
        params.countyCode = intent.getStringExtra("countyCode")

        LogUtils.dTag(TAG, "params: $params")

        tBinding.tvFinancingType.setOnClickListener(this)
        tBinding.tvGreenProject.setOnClickListener(this)

        tBinding.etLoanAmount.setOnFieldEditChangedListener(this)
        tBinding.etLoanTerm.setOnFieldEditChangedListener(this)

        tBinding.tvGuaranteeMode.setOnClickListener(this)
        tBinding.filedGuaranteeOrgName.setOnClickListener(this)
        tBinding.tvLoanUse.setOnClickListener(this)

        tBinding.btnApplySubmit.setOnClickListener(this)

        // Loan term input is bounded to the range 0 to 1200.
        EditTextUtils.setEditTextMinMaxLimit(tBinding.etLoanTerm.getEditText(), 0f, 1200f)
        EditTextUtils.setEditTextLimit(tBinding.etLoanAmount.getEditText(), 6, 6)

        //查询企业信息
        if (params.subjectType == "enterprise") {
            // Other subject types skip this request, so enterpriseInfo stays null for them.
            queryEnterpriseInfo()
        }

    }

    /**
     * 查询企业信息
     */
    private fun queryEnterpriseInfo() {
        showLoadingDialog()
        // Failure here ends the screen: the dialog's only button calls finish(). Without this data
        // the green financing options would stay disabled.
        ConcatHttp.execute(AppsModuleApi.queryEnterpriseInfo(params.subjectSeq),
            object : RespCallback<GuaranteeEnterpriseInfoBean>() {
                override fun onSubscribe(d: Disposable) {
                    // Each request in this activity registers its subscription through
                    // addDisposable in the same way.
                    addDisposable(d)
                }

                override fun onDataSuccess(bean: GuaranteeEnterpriseInfoBean?) {
                    dismissLoadingDialog()
                    this@GuaranteeReleaseActivity.enterpriseInfo = bean
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    TipNewDialog.with(context, false)
                        .singleYesBtn()
                        .message(errorMsg)
                        .onYes {
                            finish()
                        }.show()
                }
            }
        )
    }

    /**
     * 绿色项目编号列表
     */
    private fun queryCollectGreenProjectPage() {
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.queryCollectGreenProjectPage(params.subjectSeq),
            object : RespCallback<PageBean<CollectGreenProjectBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: PageBean<CollectGreenProjectBean>?) {
                    dismissLoadingDialog()
                    // The current params.greenProjectRefId is passed as the preselected value. A
                    // picked project is not applied at once; checkByGreenProjectId first asks the
                    // server whether it can be used.
                    DialogUtils.showEnumsDialog(
                        activity,
                        null,
                        params.greenProjectRefId,
                        data?.records) { it, _ ->
                        checkByGreenProjectId(it)
                    }
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }
            })
    }

    fun checkByGreenProjectId(project: CollectGreenProjectBean?) {
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.checkByGreenProjectId(project?.id, params.subjectSeq),
            object : RespCallback<Boolean>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: Boolean?) {
                    dismissLoadingDialog()
                    // True means the project already has a published demand, so it is rejected
                    // with a toast. False or null accepts it.
                    if (data == true) {
                        ToastMaker.showLong("同一项目不能重复发布融资需求")
                    } else {
                        selGreenProject(project)
                    }
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }
            })
    }

    /**
     * Applies a project, or clears everything with null: it updates the stored id and the label,
     * and prefills the loan amount field with the project's investment amount as plain text
     * without an exponent.
     */
    private fun selGreenProject(project: CollectGreenProjectBean?) {
        selGreenProject = project
        params.greenProjectRefId = project?.id
        tBinding.tvGreenProject.text = project?.projectName
        tBinding.etLoanAmount.setText(project?.projectInvestAmt?.toPlainString())
    }

    override fun onFieldContentChanged(view: View, text: String?) {
        if (view === tBinding.etLoanAmount) {
            // Field text is converted with MathUtils.thousandToYuan before it is stored.
            // params.loanAmount therefore holds the converted value that save() compares against
            // the project cap.
            params.loanAmount = MathUtils.thousandToYuan(text)
        } else if (view === tBinding.etLoanTerm) {
            params.loanTerm = text
        }
    }

    /**
     * 融资担保部门树
     */
    private fun queryGuaranteeDeptTree(callback: (list: List<OrgDeptBean>?) -> Unit) {
        // The cached tree is reused only when it is non-empty; a null or empty earlier result
        // triggers a new request. On failure the callback is never invoked, so no dialog opens.
        if (CollectionUtils.isNotEmpty(guaranteeDeptAllList)) {
            callback.invoke(guaranteeDeptAllList)
            return
        }

        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.getBnkDeptTree("guarantee", null, params.countyCode),
            object : RespCallback<List<OrgDeptBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: List<OrgDeptBean>?) {
                    dismissLoadingDialog()
                    // A new list copy of the result is cached for later clicks, and the raw result
                    // goes to the callback.
                    guaranteeDeptAllList = data?.toMutableList()
                    callback.invoke(data)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }
            })
    }


    /**
     * Rebuilt on every read, so it reflects enterpriseInfo as loaded when the dialog opens. For
     * new_agriculture subjects only OTHER is enabled. For enterprise subjects each green option is
     * enabled only when its flag string is exactly "true", and OTHER keeps the bean's default.
     * Other subject types keep every default.
     */
    private val financingTypeTmpBeanList: List<FinancingTypeTmpBean>
        get() = mutableListOf(FinancingType.GREEN_CORP_FINANCE, FinancingType.GREEN_PROJECT_FINANCE, FinancingType.OTHER)
            .map {
                FinancingTypeTmpBean(it.type, it.desc).apply {
                    if (params.subjectType == "new_agriculture") {
                        optionEnable = it.type == FinancingType.OTHER.type
                    } else if (params.subjectType == "enterprise") {
                        if (it.type == FinancingType.GREEN_CORP_FINANCE.type) {
                            optionEnable = enterpriseInfo?.isGreenCorp == "true"
                        } else if (it.type == FinancingType.GREEN_PROJECT_FINANCE.type) {
                            optionEnable = enterpriseInfo?.isGreenProject == "true"
                        }
                    }
                }
            }.toList()

    override fun onClick(view: View) {
        KeyboardUtils.hideSoftInput(activity)
        if (view === tBinding.tvFinancingType) {
            DialogUtils.showEnumsDialog(
                activity,
                null,
                params.financingType,
                financingTypeTmpBeanList,
            ) { it, _ ->
                params.financingType = it.type
                tBinding.tvFinancingType.text = it.desc
                // Choosing green project financing shows the project picker. Any other mode hides
                // it and clears an earlier project, so save() neither requires a project nor
                // applies its amount cap.
                if (it.type == FinancingType.GREEN_PROJECT_FINANCE.type) {
                    tBinding.tvGreenProject.visibility = View.VISIBLE
                } else {
                    tBinding.tvGreenProject.visibility = View.GONE
                    selGreenProject(null) //重置绿色项目编号
                }
            }
        } else if (view === tBinding.tvGreenProject) {
            queryCollectGreenProjectPage()
        } else if (view === tBinding.tvGuaranteeMode) {
            // The dictionary code is stored for submission, and its display value is shown.
            DialogUtils.showDictEnumsDialog(activity, params.guaranteeMode, "guarantee_mode") {
                params.guaranteeMode = it.code
                tBinding.tvGuaranteeMode.text = it.value
            }
        } else if (view === tBinding.filedGuaranteeOrgName) {
            // An empty or missing tree shows a notice instead of the department dialog.
            queryGuaranteeDeptTree {
                if (CollectionUtils.isEmpty(it)) {
                    ToastMaker.showLong(R.string.empty_guarantee_info)
                    return@queryGuaranteeDeptTree
                }

                //选择融资担保机构科室
                OrgDeptDialog.with(activity).config(
                    OrgDeptConfig(
                        ResUtils.getString(R.string.please_select_guarantee),
                        it, selGuaranteeDeptList
                    )
                ).setOnSelectListener { list ->
                    selGuaranteeDeptList = list
                    // Only the deepest selected department is submitted, and it is also the name
                    // displayed.
                    params.guaranteeOrgDeptId = selGuaranteeDeptList?.lastOrNull()?.id
                    tBinding.filedGuaranteeOrgName.text = selGuaranteeDeptList?.lastOrNull()?.deptName
                }.show()
            }

        } else if (view === tBinding.tvLoanUse) {
            // Enterprise subjects pick one green-prefixed loan purpose. The first comma-separated
            // code of the current value serves as the preselection.
            if (params.subjectType == "enterprise") {
                //绿色企业选择贷款用途
                DialogUtils.showEnumsDialog(
                    activity,
                    null,
                    params.loanPurpose?.split(",")?.firstOrNull(),
                    ARouter.getInstance().navigation(IDictDataService::class.java)
                        .getDictListByPrefixCode("loan_purpose", "green")
                ) { it, _ ->
                    params.loanPurpose = it.code
                    tBinding.tvLoanUse.text = it.value
                }
            } else {
                //非企业直接选择
                LoanUseDialog.with(activity)
                    .setDictType("loan_purpose")
                    .isSingleSelect(true)
                    .onYes {
                        // Codes and display values are joined with commas in the same order. A
                        // null selection sets both to null.
                        params.loanPurpose = it?.map { dictData -> dictData.code }?.joinToString(",")
                        tBinding.tvLoanUse.text = it?.map { dictData -> dictData.value }?.joinToString(",")
                    }
                    .show()
            }
        } else if (view === tBinding.btnApplySubmit) {
            save()
        }
    }

    private fun save() {
        // Validation stops at the first failure and shows a toast. The order is financing mode,
        // green project (only for project financing), loan amount and its cap, term, guarantee
        // mode, then loan use.
        if (StringUtils.isTrimEmpty(params.financingType)) {
            ToastMaker.showLong("请选择融资方式")
            return
        }
        if (params.financingType == FinancingType.GREEN_PROJECT_FINANCE.type) {
            if (StringUtils.isTrimEmpty(params.greenProjectRefId)) {
                ToastMaker.showLong("请选择绿色项目")
                return
            }
        }

        if (StringUtils.isTrimEmpty(params.loanAmount)) {
            ToastMaker.showLong("请填写贷款额度")
            return
        }
        //贷款额度需≤项目投资额
        if (!StringUtils.isTrimEmpty(params.loanAmount)) {
            if (selGreenProject != null && selGreenProject?.projectInvestAmt != null) {
                // The project amount is multiplied by 10000 before the compare. For example,
                // projectInvestAmt 50 becomes 500000; a loanAmount of 600000 compares greater and
                // is rejected, while 500000 passes.
                val selProAmount = selGreenProject?.projectInvestAmt?.multiply(BigDecimal(10000))
                if (BigDecimal(params.loanAmount).compareTo(selProAmount) > 0) {
                    // dynamicMoneyUnit splits the cap into a number at index 0 and its unit at
                    // index 1. The message shows that number with trailing zeros stripped,
                    // followed by the unit.
                    val amountList = MathUtils.dynamicMoneyUnit(selProAmount.toString(), 2)
                    ToastMaker.showLong("贷款额度不可超过" + MathUtils.stripTrailingZeros(amountList[0]) + amountList[1])
                    return
                }
            }
        }
        if (StringUtils.isTrimEmpty(params.loanTerm)) {
            ToastMaker.showLong("请填写贷款期限")
            return
        }
        if (StringUtils.isTrimEmpty(params.guaranteeMode)) {
            ToastMaker.showLong("请选择担保方式")
            return
        }
        if (StringUtils.isTrimEmpty(params.loanPurpose)) {
            ToastMaker.showLong("请选择贷款用途")
            return
        }

        //验证有效报告
        queryValidSubjectReport()
    }

    /**
     * 查询主体的有效报告
     */
    private fun queryValidSubjectReport() {
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.queryApplyReportByNo(params.subjectSeq),
            object : RespCallback<SubjectReportApplyItemBean>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(bean: SubjectReportApplyItemBean?) {
                    dismissLoadingDialog()
                    // The dialog is shown even when bean is null; its report list then comes from
                    // a null subject.
                    showAgreementDialog(bean)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }
            })
    }

    private fun showAgreementDialog(subject: SubjectReportApplyItemBean?) {
        // The agreement shows the last selected guarantee department's name and icon, plus the
        // applicant's name and ID card from the report.
        val param = AgreementParam()
        param.orgName = selGuaranteeDeptList?.lastOrNull()?.deptName
        param.orgIcon = selGuaranteeDeptList?.lastOrNull()?.orgIcon
        param.personName = subject?.applyPersonName
        param.personIdCard = subject?.applyPersonIdCard

        ReportAuthSelectDialog.with<SubjectReportApplyItemBean>(activity)
            .params(param)
            .dataList(subject?.toCopyReportList())
            .callback {
                // The chosen report id is stored before submitting, so the posted params carry it;
                // the demand is sent only from this callback.
                params.baseReportId = it?.selReportId
                saveGovFinancingDemand()
            }.show()
    }

    /**
     * 发布融资需求
     */
    private fun saveGovFinancingDemand() {
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.saveGovFinancingDemand(params),
            object : RespCallback<String>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: String?) {
                    dismissLoadingDialog()
                    // The collect detail page opens for the same collectId and subject type, with
                    // forceNotAudit true and forceNotModify and forceNotWithdraw false. Then this
                    // screen closes.
                    val param = SubjectJumpParam().apply {
                        collectId = params.collectId
                        subjectType = params.subjectType
                        forceNotAudit = true
                        forceNotModify = false
                        forceNotWithdraw = false
                    }
                    PageSubjectJumper.collectDetail(context, param)
                    finish()
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }
            })
    }

    /**
     * No presenter is used; all requests run directly through ConcatHttp in this activity.
     */
    override fun initPresenter(): IBasePresenter<*>? = null
}
