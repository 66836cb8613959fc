/*
 * Runs a loan application form. It reads a subject report, an optional product and an optional
 * related project from the launching intent and hands them to the presenter. When the presenter
 * reports that initial data has loaded, it builds the amount and term tags, the applicant fields,
 * the agency section and a collapsible summary. Edits write into the presenter's submitParam or
 * selection fields, then call updateProtocolInfoView, which mirrors the form into read-only
 * copies. Submit copies field text into submitParam and validates it in a fixed order. It then
 * confirms, may send a farmer through real-name auth, and offers report selection before the
 * presenter submits.
 */
package com.cylatix.wuyiti.apps.ui.loans

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.Html
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.loans.ProductBean
import com.cylatix.wuyiti.apps.bean.lzg.AgrRelateProjectBean
import com.cylatix.wuyiti.apps.databinding.ActivityLoansApplyBinding
import com.cylatix.wuyiti.apps.dialog.LoanUseDialog
import com.cylatix.wuyiti.apps.dialog.OrgDeptDialog
import com.cylatix.wuyiti.apps.enums.loans.AgencyType
import com.cylatix.wuyiti.apps.params.LoansApplySubmitParam
import com.cylatix.wuyiti.apps.params.OrgDeptConfig
import com.cylatix.wuyiti.apps.ui.loans.contract.presenter.LoansApplyPresenter
import com.cylatix.wuyiti.apps.ui.loans.contract.view.LoansApplyView
import com.cylatix.wuyiti.apps.view.EditTextExt
import com.cylatix.wuyiti.common.bean.common.DictBean
import com.cylatix.wuyiti.common.bean.params.AgreementParam
import com.cylatix.wuyiti.common.bean.params.RealAuthParam
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.event.loans.LoansApplyEvent
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.dialog.DialogUtils
import com.cylatix.wuyiti.common.ui.dialog.ReportAuthSelectDialog
import com.cylatix.wuyiti.common.view.field.FieldEditView
import com.cylatix.wuyiti.common.view.field.FieldRootView
import com.cylatix.wuyiti.common.view.field.OnFieldEditChangedListener
import com.cylatix.wuyiti.common.view.field.OnFieldSwitchChangeListener
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import core.colin.basic.utils.AnimatorUtils
import core.colin.basic.utils.EditTextUtils
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleTextWatcher
import java.math.BigDecimal
import java.util.LinkedHashMap
import org.weldera.common.base.BaseActivity
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

/**
 * Acts as the presenter's view and as the click, field-edit and switch listener for the bound
 * widgets. The presenter holds the shared state: selOrg, selOrgDeptList, selGuarantee,
 * selGuaranteeDeptList, selProduct and submitParam. Every selection handler below writes that
 * state and then redraws from it, instead of keeping its own copy in the views.
 */
class LoansApplyActivity : BaseActivity<ActivityLoansApplyBinding, LoansApplyPresenter>(),
    LoansApplyView, View.OnClickListener, OnFieldEditChangedListener, OnFieldSwitchChangeListener {

    /**
     * Resolved through ARouter when the activity is constructed. Every dictionary label here goes
     * through this service: job category, guarantee mode options and labels, and product type.
     */
    private val dictService = ARouter.getInstance().navigation(IDictDataService::class.java)

    override fun initWindow() {
        ImmersionBar.with(this).transparentStatusBar().navigationBarEnable(false).init()
    }

    override fun getPageName(): String {
        return "贷款申请页"
    }

    override fun getViewBinding(): ActivityLoansApplyBinding {
        return ActivityLoansApplyBinding.inflate(layoutInflater)
    }

    override fun initPresenter(): LoansApplyPresenter {
        // Each extra may be absent, and then the value passed is null. For example, start called
        // without a product gives the presenter a null product. The keys are the companion
        // constants that start writes.
        val subjectReport = intent.getParcelableExtra<SubjectReportApplyItemBean>(KEY_EXTRA_SUBJECT)
        val product = intent.getParcelableExtra<ProductBean>(KEY_EXTRA_PRODUCT)
        val agrProject = intent.getParcelableExtra<AgrRelateProjectBean>(KEY_EXTRA_AGR_PROJECT)
        return LoansApplyPresenter(subjectReport, product, agrProject)
    }

    override fun initView() {
        // Only asks the presenter to load. The views are set up later, in onInitLoansDataSuccess
        // or onInitLoansDataFailed, when the presenter calls back.
        mPresenter?.queryInitData()
    }

    /**
     * Order matters. showApplyInfoView sets field titles and visibility before showAgencyView
     * runs. showAgencyView goes through switchAgencyTypeView and showOrgProductView into
     * updateProtocolInfoView, so the summary is filled once from the prepared fields. Listeners
     * are bound last, after all of this setup.
     */
    override fun onInitLoansDataSuccess() {
        //初始化贷款金额视图
        initMoneyTagView()
        //初始化贷款期限视图
        initTermTagView()
        //初始化期限视图
        expandedTermView(true)
        //申请信息视图
        showApplyInfoView()
        //信息展示
        showAgencyView()
        //协议内容
        expandedProtocolInfoView(false)
        //事件监听
        bindListener()
    }

    override fun onInitLoansDataFailed(errorMsg: String?) {
        // The dialog's only button finishes the activity, so a failed initial load closes the page
        // instead of leaving an empty form.
        TipNewDialog.with(this, false).singleYesBtn().message(errorMsg).onYes {
            finish()
        }.show()
    }

    /**
     * Tag values are whole numbers in the same unit the amount field uses, the 万元 unit its summary
     * and Chinese-amount helper append. A tap writes the number into the amount field and focuses
     * it. The text watcher added in bindListener then refreshes the delete button and the summary.
     */
    private fun initMoneyTagView() {
        //万元
        val moneyTag = listOf(3, 5, 10, 20)
        // Single selection: at most one amount tag is highlighted at a time.
        binding.moenyTagFlow.setMaxSelectCount(1)
        binding.moenyTagFlow.adapter = object : TagAdapter<Int>(moneyTag) {
            override fun getView(parent: FlowLayout?, position: Int, t: Int?): View {
                val tagView = TextView(parent?.context)
                tagView.text = t.toString()
                return tagView
            }
        }
        binding.moenyTagFlow.setOnTagClickListener { _, position, _ ->
            val money = moneyTag[position]
            binding.etLoanMoney.setText(money.toString())
            EditTextUtils.requestEditTextFocus(binding.etLoanMoney)
            true
        }
    }

    /**
     * Term tags in months. Tapping the second tag writes "12" into the term field and focuses it
     * without any other action.
     */
    private fun initTermTagView() {
        //月份
        val termTag = listOf(6, 12, 24, 36)
        binding.termTagFlow.setMaxSelectCount(1)
        binding.termTagFlow.adapter = object : TagAdapter<Int>(termTag) {
            override fun getView(parent: FlowLayout?, position: Int, t: Int?): View {
                val tagView = TextView(parent?.context)
                tagView.text = t.toString()
                return tagView
            }
        }
        binding.termTagFlow.setOnTagClickListener { _, position, _ ->
            val term = termTag[position]
            binding.etLoanTerm.setText(term.toString())
            binding.etLoanTerm.requestFocus(false)
            true
        }
    }

    /**
     * Does nothing when the presenter has no subjectReport, because everything runs inside the
     * safe-call apply. applyLoanSubjectType picks the labels and visible fields. enterprise and
     * new_agriculture show business income and total assets and hide workplace, job category and
     * address. farmer shows household income plus workplace, job category and address. Any other
     * type hides every income and work field. Submit validation branches on the same type strings,
     * so the two must stay in step.
     */
    private fun showApplyInfoView() {
        //申请信息
        mPresenter?.subjectReport?.apply {
            // The phone comes pre-filled from the logged-in account, but it is an editable field,
            // and submit reads whatever it holds then.
            binding.etApplyPhone.text =
                ARouter.getInstance().navigation(IPersonLoginService::class.java).mobile
            binding.tvApplyName.text = applyPersonName
            binding.tvApplyCard.text = applyPersonIdCard
            when (applyLoanSubjectType) {
                "enterprise", "new_agriculture" -> {
                    // enterprise and new_agriculture share the same layout and differ only in
                    // these two titles.
                    binding.etBusYearIncome.title =
                        if (applyLoanSubjectType == "enterprise") "上一年营业收入" else "年营业收入"
                    binding.etYearIncomeTotal.title =
                        if (applyLoanSubjectType == "enterprise") "资产总额" else "年资产总额"
                    binding.etYearIncome.visibility = View.GONE
                    binding.etBusYearIncome.visibility = View.VISIBLE
                    binding.etYearIncomeTotal.visibility = View.VISIBLE
                    //申请人联系方式
                    binding.etApplyPhone.title = "申请人联系方式"
                    //申请人姓名
                    binding.tvApplyName.title = "申请人姓名"
                    //申请人身份证号
                    binding.tvApplyCard.title = "申请人身份证号"
                    //申请人工作单位
                    binding.etApplyWorkplace.title = "申请人工作单位"
                    //相关字段隐藏
                    binding.etApplyWorkplace.visibility = View.GONE
                    binding.tvApplyJobCate.visibility = View.GONE
                    binding.etApplyAddress.visibility = View.GONE
                }

                "farmer" -> {
                    //借款人年收入
                    binding.etYearIncome.title = "借款人家庭年收入"
                    binding.etYearIncome.visibility = View.VISIBLE
                    binding.etBusYearIncome.visibility = View.GONE
                    binding.etYearIncomeTotal.visibility = View.GONE
                    //申请人联系方式
                    binding.etApplyPhone.title = "借款人联系方式"
                    //申请人姓名
                    binding.tvApplyName.title = "借款人姓名"
                    //申请人身份证号
                    binding.tvApplyCard.title = "借款人身份证号"
                    //申请人工作单位
                    binding.etApplyWorkplace.title = "借款人工作单位"
                    //相关字段显示
                    binding.etApplyWorkplace.visibility = View.VISIBLE
                    binding.tvApplyJobCate.visibility = View.VISIBLE
                    binding.etApplyAddress.visibility = View.VISIBLE

                    // Only the displayed label is set here, from the unit_nature dictionary entry
                    // with the code shown. submitParam.unitNature is written only when the user
                    // picks from the job category dialog in onClick.
                    binding.tvApplyJobCate.text =
                        dictService.getDictBean("wl", DictType.unit_nature).value
                    binding.etApplyAddress.text = applyPersonAddress
                }

                else -> {
                    //申请人联系方式
                    binding.etApplyPhone.title = "申请人联系方式"
                    //申请人姓名
                    binding.tvApplyName.title = "申请人姓名"
                    //申请人身份证号
                    binding.tvApplyCard.title = "申请人身份证号"
                    //申请人工作单位
                    binding.etApplyWorkplace.title = "申请人工作单位"

                    binding.etYearIncome.visibility = View.GONE
                    binding.etBusYearIncome.visibility = View.GONE
                    binding.etYearIncomeTotal.visibility = View.GONE
                    binding.tvApplyJobCate.visibility = View.GONE
                    binding.etApplyWorkplace.visibility = View.GONE
                    binding.etApplyAddress.visibility = View.GONE
                }
            }
            //如果是关联的项目
            val agrProject=mPresenter?.agrProject
            binding.filedArgRelateProjectName.text = agrProject?.name
            binding.filedArgRelateProjectName.visibility =if(agrProject!=null)View.VISIBLE else View.GONE
        }
    }

    /**
     * The agency picker is offered only for a guarantee pool. Otherwise acceptedOrgType is forced
     * to the bank type, so the bank fields appear and the agency check at submit passes without
     * user input.
     */
    private fun showAgencyView() {
        //agency
        if (mPresenter?.isLoanGuaranteePool == true) {
            binding.filedAgency.visibility = View.VISIBLE
        } else {
            binding.filedAgency.visibility = View.GONE
            mPresenter?.submitParam?.acceptedOrgType = AgencyType.bank.type //默认银行
        }
        // Must run after acceptedOrgType is decided, because it branches on that value.
        switchAgencyTypeView()
    }

    /**
     * Three states. Guarantee shows the guarantee fields and clears bank, bank dept and product
     * selections. Bank shows the bank fields, hides product when a related project exists, and
     * clears the guarantee selections. Any other value, such as an unset type in a guarantee pool,
     * hides all of them and clears every selection. Clearing means the hidden type's choices no
     * longer appear in the summary or report dialog.
     */
    private fun switchAgencyTypeView() {
        val agrProject =mPresenter?.agrProject
        val hasAgrProject=agrProject!=null
        val acceptedOrgType = mPresenter?.submitParam?.acceptedOrgType
        if (acceptedOrgType == AgencyType.guarantee.type) {
            binding.filedLoanOrgName.visibility = View.GONE
            binding.filedLoanOrgDeptName.visibility = View.GONE
            binding.filedGuaranteeOrgName.visibility = View.VISIBLE
            binding.filedGuaranteeOrgDeptName.visibility = View.VISIBLE
            binding.filedLoanProductName.visibility = View.GONE
            mPresenter?.selOrg = null
            mPresenter?.selOrgDeptList = null
            mPresenter?.selProduct = null
        } else if (acceptedOrgType == AgencyType.bank.type) {
            binding.filedLoanOrgName.visibility = View.VISIBLE
            binding.filedLoanOrgDeptName.visibility = View.VISIBLE
            binding.filedGuaranteeOrgName.visibility = View.GONE
            binding.filedGuaranteeOrgDeptName.visibility = View.GONE
            binding.filedLoanProductName.visibility = if(hasAgrProject) View.GONE else View.VISIBLE
            mPresenter?.selGuarantee = null
            mPresenter?.selGuaranteeDeptList = null
        } else {
            binding.filedLoanOrgName.visibility = View.GONE
            binding.filedLoanOrgDeptName.visibility = View.GONE
            binding.filedGuaranteeOrgName.visibility = View.GONE
            binding.filedGuaranteeOrgDeptName.visibility = View.GONE
            binding.filedLoanProductName.visibility = View.GONE
            mPresenter?.selOrg = null
            mPresenter?.selOrgDeptList = null
            mPresenter?.selGuarantee = null
            mPresenter?.selGuaranteeDeptList = null
            mPresenter?.selProduct = null
        }
        //信息展示
        showOrgProductView()
    }

    /**
     * First drops a product that belongs to a different bank. If selProduct.orgId is A and the
     * user now picks bank B, selProduct becomes null. Then it fills each field from the
     * presenter's selections and re-resolves the guarantee mode. Every path through it ends in
     * updateProtocolInfoView.
     */
    internal fun showOrgProductView() {
        if (mPresenter?.selProduct != null && mPresenter?.selOrg != null) {
            if (mPresenter?.selProduct?.orgId != mPresenter?.selOrg?.orgId) {
                mPresenter?.selProduct = null
            }
        }
        // When opened from a product detail, the bank and product fields are set to preview mode;
        // otherwise they are editable.
        if (mPresenter?.isFromProductDetail == true) {
            binding.filedLoanOrgName.setPreview(true)
            binding.filedLoanProductName.setPreview(true)
        } else {
            binding.filedLoanOrgName.setPreview(false)
            binding.filedLoanProductName.setPreview(false)
        }
        binding.filedLoanOrgName.text = mPresenter?.selOrg?.orgName
        // The mandatory mark on the bank dept field is hidden while no bank is chosen.
        binding.filedLoanOrgDeptName.mustFlagIsInvisible(mPresenter?.selOrg == null)
        // Dept names are joined with "/" and null names are skipped, so [Branch, null, Sub] shows
        // "Branch/Sub". A null list shows null.
        binding.filedLoanOrgDeptName.text =
            mPresenter?.selOrgDeptList?.mapNotNull { it?.deptName }?.joinToString("/")
        // The guarantee field displays selGuarantee.deptName, while showReportAuthSelectDialog
        // reads selGuarantee.orgName for the same selection.
        binding.filedGuaranteeOrgName.text = mPresenter?.selGuarantee?.deptName
        binding.filedGuaranteeOrgDeptName.text =
            mPresenter?.selGuaranteeDeptList?.mapNotNull { it?.deptName }?.joinToString("/")
        binding.filedLoanProductName.text = mPresenter?.selProduct?.productName

        //担保形式
        val dicts: List<DictBean>?
        val guaranteeMode2: String?
        if (!StringUtils.isTrimEmpty(mPresenter?.selProduct?.guaranteeMode)) {
            val guaranteeMode = mPresenter?.selProduct!!.guaranteeMode
            val array = guaranteeMode!!.split(",").filter { it.isNotBlank() }.toTypedArray()
            dicts = dictService.getDictList("guarantee_mode", array)
            //检索可用值
            guaranteeMode2 = dicts?.firstOrNull { it.code == mPresenter?.submitParam?.guaranteeMode }?.code
        } else {
            dicts = dictService.getDictList("guarantee_mode")
            //检索可用值
            guaranteeMode2 = dicts?.firstOrNull { it.code == mPresenter?.submitParam?.guaranteeMode }?.code
        }
        var guaranteeMode1 = guaranteeMode2
        // Fallback when the current mode is not available. A null option list gives "credit". A
        // non-empty list containing credit gives "credit". A non-empty list without credit writes
        // the blank value back, updates the label and summary, and returns early. An empty list
        // also keeps the blank value. Example: a product allowing "mortgage,pledge" with a current
        // mode of credit leaves the mode unset, so submit will ask for it.
        if (StringUtils.isTrimEmpty(guaranteeMode2)) {
            //默认值
            guaranteeMode1 = if (dicts == null) {
                "credit"
            } else if (dicts.isNotEmpty()) {
                if (dicts.firstOrNull { it.code == "credit" } != null) {
                    "credit"
                } else {
                    mPresenter?.submitParam?.guaranteeMode = guaranteeMode2
                    binding.tvGuaranteeMode.text =
                        dictService.getDictBean(guaranteeMode2, DictType.guarantee_mode).value
                    // 更新协议内容
                    updateProtocolInfoView()
                    return
                }
            } else {
                guaranteeMode2
            }
        }
        // Stores the resolved code, shows its dictionary label, then refreshes the summary.
        mPresenter?.submitParam?.guaranteeMode = guaranteeMode1
        binding.tvGuaranteeMode.text =
            dictService.getDictBean(guaranteeMode1, DictType.guarantee_mode).value
        // 更新协议内容
        updateProtocolInfoView()
    }

    /**
     * Must run once only. Each call would add another text watcher and Chinese-amount listener to
     * the amount field.
     */
    private fun bindListener() {
        //监听金额
        EditTextUtils.setEditTextLimit(binding.etLoanMoney, 6, 6)
        binding.etLoanMoney.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // The delete button stays invisible (still taking space) while the amount is
                // blank, and appears once text is entered.
                binding.btnDelete.visibility =
                    if (s.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
                // 更新协议内容
                updateProtocolInfoView()
            }
        })
        // Keeps the amount's Chinese reading in its companion view, with the unit text given here.
        EditTextExt.addAmountChineseChangedListener(binding.etLoanMoney,binding.etAmountChinese,"万元")

        binding.tvLoanUse.setOnClickListener(this)
        binding.tvGuaranteeMode.setOnClickListener(this)

        // The switch reports through onSwitchChange, the only place in this class that writes
        // isBankLoan.
        binding.tvHasLoan.setOnFieldSwitchChangeListener(this)

        binding.filedAgency.setOnClickListener(this)
        binding.filedGuaranteeOrgName.setOnClickListener(this)
        binding.filedGuaranteeOrgDeptName.setOnClickListener(this)
        binding.filedLoanOrgName.setOnClickListener(this)
        binding.filedLoanOrgDeptName.setOnClickListener(this)
        binding.filedLoanProductName.setOnClickListener(this)

        binding.tvApplyJobCate.setOnClickListener(this)

        // These field views report edits through onFieldContentChanged, which refreshes the
        // summary for exactly this set of fields.
        binding.etLoanTerm.setOnFieldEditChangedListener(this)

        binding.etYearIncome.setOnFieldEditChangedListener(this)
        binding.etYearIncomeTotal.setOnFieldEditChangedListener(this)
        binding.etBusYearIncome.setOnFieldEditChangedListener(this)
        binding.etEndRate.setOnFieldEditChangedListener(this)

        binding.etApplyPhone.setOnFieldEditChangedListener(this)
        binding.etApplyWorkplace.setOnFieldEditChangedListener(this)
        binding.etApplyAddress.setOnFieldEditChangedListener(this)

        binding.ivBarBack.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
        binding.ivDown.setOnClickListener(this)
        binding.layoutProtocl.setOnClickListener(this)
        binding.btnApplySubmit.setOnClickListener(this)
    }

    /**
     * Returns without changes when there is no subjectReport. It rebuilds the read-only summary
     * from the current view contents and appends units. Amount "10" becomes "10万元", term "12"
     * becomes "12个月", rate "4.5" becomes "4.5%", and blank inputs become null. It reads the views
     * rather than submitParam, so callers must update the view text before calling it.
     */
    internal fun updateProtocolInfoView() {
        val subjectReport = mPresenter?.subjectReport ?: return
        val agrProject = mPresenter?.agrProject
        val hasAgrProject = agrProject != null
        val selProduct = mPresenter?.selProduct
        //取值
        var loanMoney2 = binding.etLoanMoney.text.toString()
        binding.etLoanMoneyCopy.text =
            if (StringUtils.isTrimEmpty(loanMoney2)) null else "${loanMoney2}万元"
        var loanTerm = binding.etLoanTerm.text
        binding.etLoanTermCopy.text =
            if (StringUtils.isTrimEmpty(loanTerm)) null else "${loanTerm}个月"
        binding.tvLoanUseCopy.text = binding.tvLoanUse.text
        binding.tvGuaranteeModeCopy.text = binding.tvGuaranteeMode.text
        binding.yearIncomeCopy.title = binding.etYearIncome.title
        binding.busYearIncomeCopy.title = binding.etBusYearIncome.title
        binding.yearIncomeTotalCopy.title = binding.etYearIncomeTotal.title
        // Copy rows follow the visibility of their source fields, so income rows hidden for the
        // subject type stay hidden in the summary.
        binding.yearIncomeCopy.visibility =
            if (binding.etYearIncome.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding.busYearIncomeCopy.visibility =
            if (binding.etBusYearIncome.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding.yearIncomeTotalCopy.visibility =
            if (binding.etYearIncomeTotal.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        var yearIncome = binding.etYearIncome.text
        binding.yearIncomeCopy.text =
            if (StringUtils.isTrimEmpty(yearIncome)) null else "${yearIncome}万元"
        var busYearIncome = binding.etBusYearIncome.text
        binding.busYearIncomeCopy.text =
            if (StringUtils.isTrimEmpty(busYearIncome)) null else "${busYearIncome}万元"

        var yearIncomeTotal = binding.etYearIncomeTotal.text
        binding.yearIncomeTotalCopy.text =
            if (StringUtils.isTrimEmpty(yearIncomeTotal)) null else "${yearIncomeTotal}万元"

        val yes = binding.tvHasLoan.isYes
        // The switch has three states: null while unanswered shows nothing, true shows 是 and false
        // shows 否.
        binding.tvHasLoanCopy.text = if (yes == null) null else if (yes) "是" else "否"
        var endRate = binding.etEndRate.text
        binding.endRateCopy.text = if (StringUtils.isTrimEmpty(endRate)) null else "$endRate%"
        // Guarantee applications show the guarantee rows and hide product info. Every other type,
        // including an unset one, takes the bank branch and shows the bank and dept rows. The
        // product row shows only without a related project.
        if (mPresenter?.submitParam?.acceptedOrgType == AgencyType.guarantee.type) {
            binding.tvProtoclOrgName.text = "意向担保机构${binding.filedGuaranteeOrgName.text ?: ""}"
            binding.guaranteeOrgNameCopy.visibility = View.VISIBLE
            binding.guaranteeOrgDeptNameCopy.visibility = View.VISIBLE
            binding.loanOrgNameCopy.visibility = View.GONE
            binding.loanOrgDeptNameCopy.visibility = View.GONE
            binding.loanProductNameCopy.visibility = View.GONE//相关信息
            binding.llProductInfo.visibility = View.GONE
            binding.guaranteeOrgNameCopy.text = binding.filedGuaranteeOrgName.text//担保机构
            binding.guaranteeOrgDeptNameCopy.text = binding.filedGuaranteeOrgDeptName.text//担保机构部门
        } else {
            binding.tvProtoclOrgName.text = "意向银行${binding.filedLoanOrgName.text ?: ""}"
            binding.guaranteeOrgNameCopy.visibility = View.GONE
            binding.guaranteeOrgDeptNameCopy.visibility = View.GONE
            binding.loanOrgNameCopy.visibility = View.VISIBLE
            binding.loanOrgDeptNameCopy.visibility = View.VISIBLE
            binding.loanProductNameCopy.visibility = if (hasAgrProject) View.GONE else View.VISIBLE
            binding.loanOrgNameCopy.text = binding.filedLoanOrgName.text//银行机构
            binding.loanOrgDeptNameCopy.text = binding.filedLoanOrgDeptName.text//银行机构部门
            binding.loanProductNameCopy.text = binding.filedLoanProductName.text//产品名称

            // Product details show only for a bank application with no related project and a
            // selected product. Its type label comes from the loan_product_type dictionary.
            if (!hasAgrProject && selProduct != null) {
                //产品相关信息
                binding.llProductInfo.visibility = View.VISIBLE
                binding.tvLoanProductNo.text = selProduct.productNo
                binding.tvLoanRate.text = selProduct.showRate()
                binding.tvLoanProductType.text =
                    dictService.getDictBean(selProduct.productType, DictType.loan_product_type).value
            } else {
                //产品相关信息
                binding.llProductInfo.visibility = View.GONE
            }
        }

        //权证主体名称
        when (subjectReport.subjectType) {
            "farmer" -> {
                binding.tvOwnerName.visibility = View.VISIBLE
                binding.tvOwnerCard.visibility = View.VISIBLE
                binding.tvOwnerName.text = subjectReport.showSubjectName()
                binding.tvOwnerCard.text = subjectReport.showSubjectCard()
                binding.tvBusinessName.visibility = View.GONE
                binding.tvSocialCode.visibility = View.GONE
            }

            "new_agriculture", "enterprise" -> {
                binding.tvOwnerName.visibility = View.GONE
                binding.tvOwnerCard.visibility = View.GONE
                binding.tvBusinessName.visibility = View.VISIBLE
                binding.tvSocialCode.visibility = View.VISIBLE
                binding.tvBusinessName.text = subjectReport.showSubjectName()
                binding.tvSocialCode.text = subjectReport.showSubjectCard()
            }

            else -> {
                binding.tvOwnerName.visibility = View.GONE
                binding.tvOwnerCard.visibility = View.GONE
                binding.tvBusinessName.visibility = View.GONE
                binding.tvSocialCode.visibility = View.GONE
            }
        }

        // Titles are copied as well as text, because showApplyInfoView relabels these fields by
        // subject type, for example 借款人 against 申请人.
        binding.tvApplyNameCopy.title = binding.tvApplyName.title //申请人姓名
        binding.tvApplyCardCopy.title = binding.tvApplyCard.title //申请人身份证号
        binding.tvApplyPhoneCopy.title = binding.etApplyPhone.title //申请人联系方式

        binding.tvApplyWorkplaceCopy.title = binding.etApplyWorkplace.title //申请人工作单位
        binding.tvApplyJobCateCopy.title = binding.tvApplyJobCate.title //工作单位性质
        binding.tvApplyAddressCopy.title = binding.etApplyAddress.title //家庭地址

        binding.tvLoanSubjectType.text = SubjectType.getSubjectTitle(subjectReport.subjectType)

        binding.tvApplyNameCopy.text = binding.tvApplyName.text
        binding.tvApplyCardCopy.text = binding.tvApplyCard.text
        binding.tvApplyPhoneCopy.text = binding.etApplyPhone.text

        binding.tvApplyJobCateCopy.text = binding.tvApplyJobCate.text
        binding.tvApplyWorkplaceCopy.text = binding.etApplyWorkplace.text
        binding.tvApplyAddressCopy.text = binding.etApplyAddress.text

        binding.tvApplyJobCateCopy.visibility =
            if (binding.tvApplyJobCate.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding.tvApplyWorkplaceCopy.visibility =
            if (binding.etApplyWorkplace.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding.tvApplyAddressCopy.visibility =
            if (binding.etApplyAddress.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        binding.tvLoanArea.text = subjectReport.subjectRegionAddr
    }

    /**
     * Matches the field by reference identity and ignores the passed text, since
     * updateProtocolInfoView and submit both read the views directly. Edits from any other field
     * view do not refresh the summary.
     */
    override fun onFieldContentChanged(view: View, text: String?) {
        if (view === binding.etLoanTerm
            || view === binding.etYearIncome
            || view === binding.etYearIncomeTotal
            || view === binding.etBusYearIncome
            || view === binding.etEndRate

            || view === binding.etApplyPhone
            || view === binding.etApplyWorkplace || view === binding.etApplyAddress
        ) {
            updateProtocolInfoView()
        }
    }

    override fun onSwitchChange(view: View, isYes: Boolean) {
        if (view === binding.tvHasLoan) {
            // isBankLoan is stored as the string "true" or "false". Submit only checks that it is
            // not blank.
            mPresenter?.submitParam?.isBankLoan = isYes.toString()
            updateProtocolInfoView()
        }
    }

    /**
     * An empty or null list shows a notice and no picker. Otherwise the picker preselects the
     * current productId. Reset clears the product and a pick sets it. Both rerun
     * showOrgProductView, so the guarantee mode options follow the new product's allowed list.
     */
    override fun onLoanProductListView(list: List<ProductBean>?) {
        if (CollectionUtils.isEmpty(list)) {
            TipNewDialog.with(this).singleYesBtn()
                .message(R.string.empty_loan_bank_product)
                .show()
            return
        }
        DialogUtils.showEnumsDialog<ProductBean>(
            this,
            null,
            mPresenter?.selProduct?.productId,
            list,
            context.getString(R.string.btn_reset),
            null,
            {
                mPresenter?.selProduct = null
                showOrgProductView()
            },
            { t, _ ->
                mPresenter?.selProduct = t
                showOrgProductView()
            })
    }

    override fun onLoanProductListFail(errorMsg: String?) {
        ToastMaker.showLong(errorMsg)
    }

    override fun submitApplyLoanSuccess(submitParam: LoansApplySubmitParam?, countyCode: String?) {
        // Posts the event before opening the finish screen, then finishes, so Back does not return
        // to the filled form.
        LoansApplyEvent().post()
        LoansFinishActivity.start(
            this,
            submitParam?.sourceType,
            submitParam?.phone,
            countyCode,
            submitParam?.acceptedOrgType
        )
        finish()
    }

    override fun submitApplyLoanFailed(errorMsg: String?) {
        ToastMaker.showLong(errorMsg)
    }

    /**
     * Tapping the term field's drop-down toggles the tag panel, the same as the arrow button. The
     * keyboard is hidden first so it does not cover the panel.
     */
    override fun onDropDownClick(view: View) {
        KeyboardUtils.hideSoftInput(this)
        if (view.id == binding.etLoanTerm.id) {
            expandedTermView(!binding.termTagFlow.isShown)
        }
    }

    override fun onClick(view: View) {
        // Every click hides the keyboard before dispatch. Widgets are matched by reference first;
        // the later branches compare view.id with resource ids.
        KeyboardUtils.hideSoftInput(this)
        if (view === binding.tvLoanUse) {
            //贷款用途 loan_purpose
            LoanUseDialog.with(this).setDictType("loan_purpose").onYes { t ->
                binding.tvLoanUse.text = t?.mapNotNull { it.value }?.joinToString(",")
                mPresenter?.submitParam?.loanPurpose = t?.mapNotNull { it.code }?.joinToString(",")
                // 更新协议内容
                updateProtocolInfoView()
            }.show()
        } else if (view === binding.tvGuaranteeMode) {
            //担保形式 guarantee_mode
            val guaranteeMode = mPresenter?.selProduct?.guaranteeMode
            val dicts: List<DictBean>?
            if (!StringUtils.isTrimEmpty(guaranteeMode)) {
                val array =
                    mPresenter?.selProduct!!.guaranteeMode!!.split(",").filter { it.isNotBlank() }
                        .toTypedArray()
                dicts = dictService.getDictList("guarantee_mode", array)
            } else {
                dicts = dictService.getDictList("guarantee_mode")
            }
            DialogUtils.showEnumsDialog(
                this,
                null,
                mPresenter?.submitParam?.guaranteeMode,
                dicts,
                null,
                null,
                null
            ) { t, _ ->
                binding.tvGuaranteeMode.text = t.value
                mPresenter?.submitParam?.guaranteeMode = t.code
                // 更新协议内容
                updateProtocolInfoView()
            }
        } else if (view === binding.filedAgency) {
            //选择机构 acceptedOrgType
            val values = AgencyType.entries.toMutableList()
            DialogUtils.showEnumsDialog<AgencyType>(this, null, null, values, null, null, null)
            { t, _ ->
                binding.filedAgency.text = t.desc
                mPresenter?.submitParam?.acceptedOrgType = t.type
                switchAgencyTypeView()
            }
        } else if (view === binding.filedLoanOrgName) {
            //银行tree
            val list = mPresenter?.orgDeptAllList?.filter { it?.isRoot == true }
            DialogUtils.showEnumsDialog(
                this,
                list?.indexOfFirst { it?.orgId == mPresenter?.selOrg?.orgId },
                null,
                list,
                null,
                null,
                null
            )
            { t, _ ->
                mPresenter?.selOrg = t
                mPresenter?.selOrgDeptList = null
                showOrgProductView()
            }
        } else if (view === binding.filedLoanOrgDeptName) {
            //银行dept
            if (mPresenter?.selOrg == null) {
                ToastMaker.showLong(R.string.please_select_loan_bank)
                return
            }
            val list =
                mPresenter?.orgDeptAllList?.filter { it?.isRoot == true && it.orgId == mPresenter?.selOrg?.orgId }
            if (CollectionUtils.isEmpty(list)) {
                ToastMaker.showLong(R.string.empty_loan_bank_info)
                return
            }
            OrgDeptDialog.with(activity)
                .config(
                    OrgDeptConfig(
                        ResUtils.getString(R.string.please_select_loan_bank_dept),
                        list, mPresenter?.selOrgDeptList
                    )
                )
                .setOnSelectListener {
                    mPresenter?.selOrgDeptList = it
                    showOrgProductView()
                }.show()
        } else if (view === binding.filedGuaranteeOrgName) {
            //担保机构
            mPresenter?.queryGuaranteeDeptTree { list ->
                val list2 = list?.filter { it?.isRoot == true }
                DialogUtils.showEnumsDialog(
                    activity,
                    list2?.indexOfFirst { it?.orgId == mPresenter?.selGuarantee?.orgId },
                    null,
                    list2,
                    null,
                    null,
                    null
                ) { t, _ ->
                    mPresenter?.selGuarantee = t
                    mPresenter?.selGuaranteeDeptList = null
                    showOrgProductView()
                }
            }
        } else if (view === binding.filedGuaranteeOrgDeptName) {
            //担保dept
            if (mPresenter?.selGuarantee == null) {
                ToastMaker.showLong(R.string.please_select_guarantee)
                return
            }
            mPresenter?.queryGuaranteeDeptTree { orgs ->
                val list = orgs?.filter {
                    // Guarantee roots are matched on id, while the bank dept branch matches on
                    // orgId.
                    it?.isRoot == true && it.id == mPresenter?.selGuarantee?.id
                }
                if (CollectionUtils.isEmpty(list)) {
                    ToastMaker.showLong(R.string.empty_guarantee_info)
                    // Returns from the callback lambda only, leaving the dialog unopened.
                    return@queryGuaranteeDeptTree
                }
                OrgDeptDialog.with(this@LoansApplyActivity)
                    .config(
                        OrgDeptConfig(
                            ResUtils.getString(R.string.please_select_guarantee_dept),
                            list, mPresenter?.selGuaranteeDeptList
                        )
                    )
                    .setOnSelectListener {
                        mPresenter?.selGuaranteeDeptList = it
                        showOrgProductView()
                    }.show()
            }
        } else if (view === binding.filedLoanProductName) {
            //银行产品
            if (mPresenter?.selOrg == null) {
                ToastMaker.showLong(R.string.please_select_loan_bank)
                return
            }
            // The list arrives later through onLoanProductListView or onLoanProductListFail, not
            // as a return value.
            val orgId: String? = mPresenter?.selOrg?.orgId
            mPresenter?.queryProductList(orgId)
        } else if (view === binding.tvApplyJobCate) {
            //工作单位性质
            DialogUtils.showDictEnumsDialog(
                this,
                mPresenter?.submitParam?.unitNature,
                "unit_nature"
            ) {
                // Stores the chosen dictionary code in unitNature and shows its label, replacing
                // the label set in showApplyInfoView.
                binding.tvApplyJobCate.text = it.value
                mPresenter?.submitParam?.unitNature = it.code
                updateProtocolInfoView()
            }
        } else if (view.id == R.id.iv_bar_back) {
            finish()
        } else if (view.id == R.id.btn_delete) {
            // Clearing the text fires the amount watcher, which hides the delete button and
            // refreshes the summary.
            binding.etLoanMoney.text?.clear()
        } else if (view.id == R.id.iv_down) {
            // isShown is also false when an ancestor is hidden, so this toggles from what is
            // actually on screen.
            expandedTermView(!binding.termTagFlow.isShown)
        } else if (view.id == R.id.layout_protocl) {
            expandedProtocolInfoView(!binding.llLoansInfo.isShown)
        } else if (view.id == R.id.btn_apply_submit) {
            val subjectType =
                mPresenter?.subjectReport?.applyLoanSubjectType//申请人主体类型
            val submitParam = mPresenter?.submitParam
            // All field values are copied into submitParam first, overwriting earlier values, so
            // the checks below see the current input. Amounts and incomes pass through
            // MathUtils.thousandToYuan before they are stored.
            submitParam?.loanAmount =
                MathUtils.thousandToYuan(binding.etLoanMoney.text.toString())
            submitParam?.loanTerm = binding.etLoanTerm.text
            submitParam?.annualIncome = MathUtils.thousandToYuan(binding.etYearIncome.text)
            submitParam?.corporateAnnualIncome = MathUtils.thousandToYuan(binding.etBusYearIncome.text)
            submitParam?.corporateTotalAssets = MathUtils.thousandToYuan(binding.etYearIncomeTotal.text)
            submitParam?.expectRateMax = binding.etEndRate.text

            submitParam?.phone = binding.etApplyPhone.text
            submitParam?.unit = binding.etApplyWorkplace.text
            submitParam?.familyAddr = binding.etApplyAddress.text
            // The cap depends on applyLoanSubjectType. farmer, new_agriculture and enterprise each
            // get one, and any other type has no cap. The cap is compared with the converted
            // amount.
            var maxOriginNum: BigDecimal? = null
            if (subjectType == "farmer") {
                maxOriginNum = BigDecimal("10000000")
            } else if (subjectType == "new_agriculture") {
                maxOriginNum = BigDecimal("300000000")
            } else if (subjectType == "enterprise") {
                maxOriginNum = BigDecimal("300000000")
            }
            // Checks run in a fixed order and stop at the first failure. anchorView marks that
            // field, so the user sees one error at a time.
            if (StringUtils.isTrimEmpty(submitParam?.loanAmount)) {
                anchorView(binding.etLoanMoney, "请填写贷款金额")
                return
            }
            if (maxOriginNum != null && BigDecimal(submitParam?.loanAmount)
                    .compareTo(maxOriginNum) > 0
            ) {
                // The cap is formatted through dynamicMoneyUnit with 2 decimals. Element 0 is the
                // number, trailing zeros stripped, and element 1 is the unit.
                val maxOriginOnlyValues = MathUtils.dynamicMoneyUnit(maxOriginNum.toString(), 2)
                anchorView(
                    binding.etLoanMoney,
                    "贷款金额不可超过${MathUtils.stripTrailingZeros(maxOriginOnlyValues[0])}${maxOriginOnlyValues[1]}"
                )
                return
            }
            if (StringUtils.isTrimEmpty(submitParam?.loanTerm)) {
                anchorView(binding.etLoanTerm, "请填写${binding.etLoanTerm.title}")
                return
            } else if (submitParam?.loanTerm!!.toFloatOrNull().let { it == null || it <= 0 || it > 1200 }) {
                anchorView(binding.etLoanTerm, "${binding.etLoanTerm.title}范围为1至1200个月")
                return
            }
            if (StringUtils.isTrimEmpty(submitParam?.loanPurpose)) {
                anchorView(binding.tvLoanUse, "请填写${binding.tvLoanUse.title}")
                return
            }
            if (StringUtils.isTrimEmpty(submitParam?.guaranteeMode)) {
                anchorView(binding.tvGuaranteeMode, "请选择${binding.tvGuaranteeMode.title}")
                return
            }
            // Income checks follow the subject type: household income for farmer, then business
            // income and total assets for the other two. Other types skip these checks.
            if (subjectType == "farmer") {
                if (StringUtils.isTrimEmpty(submitParam?.annualIncome)) {
                    anchorView(binding.etYearIncome, "请填写${binding.etYearIncome.title}")
                    return
                }
            } else if (subjectType == "new_agriculture" || subjectType == "enterprise") {
                if (StringUtils.isTrimEmpty(submitParam?.corporateAnnualIncome)) {
                    anchorView(binding.etBusYearIncome, "请填写${binding.etBusYearIncome.title}")
                    return
                } else if (StringUtils.isTrimEmpty(submitParam?.corporateTotalAssets)) {
                    anchorView(binding.etYearIncomeTotal, "请填写${binding.etYearIncomeTotal.title}")
                    return
                }
            }
            if (StringUtils.isTrimEmpty(submitParam?.isBankLoan)) {
                anchorView(binding.tvHasLoan, "请填写${binding.tvHasLoan.title}")
                return
            }
            if (StringUtils.isTrimEmpty(submitParam?.acceptedOrgType)) {
                anchorView(binding.filedAgency, "请选择${binding.filedAgency.title}")
                return
            }
            // Only bank applications whose orgId is already filled need a dept. With no orgId this
            // check passes.
            if (submitParam?.acceptedOrgType == AgencyType.bank.type) {
                if (!StringUtils.isTrimEmpty(submitParam.orgId) &&
                        StringUtils.isTrimEmpty(submitParam.orgDeptId)) {
                    anchorView(
                        binding.filedLoanOrgDeptName,
                        "请选择${binding.filedLoanOrgDeptName.title}"
                    )
                    return
                }
            }
            if (StringUtils.isTrimEmpty(submitParam?.phone)) {
                anchorView(binding.etApplyPhone, "请填写${binding.etApplyPhone.title}")
                return
            }
            // Only the farmer layout shows the work unit fields, so these checks run only for
            // farmers. A missing unitNature is reported on the work unit nature field.
            if (subjectType == "farmer") {
                if (StringUtils.isTrimEmpty(submitParam?.unitNature)) {
                    anchorView(binding.tvApplyJobCate, "请选择${binding.tvApplyJobCate.title}")
                    return
                }
                if (StringUtils.isTrimEmpty(submitParam?.familyAddr)) {
                    anchorView(binding.etApplyAddress, "请填写${binding.etApplyAddress.title}")
                    return
                }
            }
            // Passing every check only opens the confirmation dialog; submission happens after the
            // later dialogs.
            showInfoSureDialog()
        }
    }

    /**
     * The message is HTML built from a string resource with the phone inserted. Only the yes
     * action continues. For a farmer applying to a non-guarantee agency without a related project,
     * the presenter first checks authorization for submitParam.orgId. An authorized org goes
     * straight to report selection; an unauthorized one or a null answer opens real-name auth.
     * Every other case goes straight to report selection.
     */
    private fun showInfoSureDialog() {
        val phone = mPresenter?.submitParam?.phone
        TipNewDialog.with(activity, false)
            .title(R.string.warm_prompt)
            .titleCenter(false).msgCenter(false)
            .message(
                Html.fromHtml(
                    context.getString(R.string.loan_apply_sure_info, phone.toString())
                )
            )
            .noText(R.string.btn_continue)
            .yesText(R.string.sure_i_know).onYes {
                val type = mPresenter?.subjectReport?.applyLoanSubjectType
                if (type == "farmer" && mPresenter?.submitParam?.acceptedOrgType != AgencyType.guarantee.type &&
                        mPresenter?.agrProject==null) {
                    //农户向非担保机构申请时，先校验机构授权
                    mPresenter?.isAuthorizationOrg(mPresenter?.submitParam?.orgId) { isAuthorized ->
                        if (isAuthorized == true) {
                            showReportAuthSelectDialog(null)
                        } else {
                            showRealAuth()
                        }
                    }
                } else {
                    showReportAuthSelectDialog(null)
                }
            }.show()
    }

    internal fun showRealAuth() {
        // Started for a result with LOAN_REAL_AUTH_CODE, so onActivityResult can continue the
        // flow. The applicant's name and ID card are passed in.
        ARouter.getInstance().build("/user/personLoanAuth")
            .withString("name", mPresenter?.subjectReport?.applyPersonName)
            .withString("idCard", mPresenter?.subjectReport?.applyPersonIdCard)
            .navigation(this, LOAN_REAL_AUTH_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code with RESULT_OK is handled. A missing success flag counts as
        // false. Cancel or failure leaves the form as it was, and the user must submit again.
        if (requestCode == LOAN_REAL_AUTH_CODE && resultCode == Activity.RESULT_OK) {
            val success = data?.getBooleanExtra("success", false) ?: false
            val authParam = data?.getParcelableExtra<RealAuthParam>("authParam")
            LogUtils.dTag(TAG, "success=${success}, authParam=${authParam}")

            if (success) {
                // The auth result's preLoanApplyId, possibly null, is carried into report
                // selection and then into submitParam.
                showReportAuthSelectDialog(authParam?.preLoanApplyId)
            }
        }
    }

    /**
     * Builds the agreement parameters for a loan application. The org name and icon come from the
     * guarantee selection for guarantee applications and from the bank selection otherwise. The
     * dialog callback sends an analytics event, stores preLoanApplyId, then asks the presenter to
     * submit. The result comes back through submitApplyLoanSuccess or submitApplyLoanFailed.
     */
    internal fun showReportAuthSelectDialog(preLoanApplyId: String?) {
        val dialogParam = AgreementParam()
        dialogParam.businessType = AgreementParam.BUSINESS_TYPE_LOAN_APPLY
        dialogParam.preLoanApplyId = preLoanApplyId

        val isGuarantee =
            mPresenter?.submitParam?.acceptedOrgType == AgencyType.guarantee.type

        val orgName = if (isGuarantee) {
            mPresenter?.selGuarantee?.orgName
        } else {
            mPresenter?.selOrg?.orgName
        }
        val orgIcon = if (isGuarantee) {
            mPresenter?.selGuarantee?.orgIcon
        } else {
            mPresenter?.selOrg?.orgIcon
        }

        dialogParam.orgName = orgName
        dialogParam.orgIcon = orgIcon // 担保机构图标/银行图标
        dialogParam.personName = mPresenter?.subjectReport?.applyPersonName
        dialogParam.personIdCard = mPresenter?.subjectReport?.applyPersonIdCard

        // The dialog offers the list that subjectReport.toCopyReportList returns. The callback
        // receives the chosen item, whose selReportId is reported.
        val reportList = mPresenter?.subjectReport?.toCopyReportList()
        ReportAuthSelectDialog.with<SubjectReportApplyItemBean>(activity)
            .params(dialogParam)
            .dataList(reportList).callback { subjectReport ->
                val params = LinkedHashMap<String, Any?>()
                params["subjectId"] = subjectReport?.subjectId
                params["orgName"] = orgName
                params["reportId"] = subjectReport?.selReportId
                UmengEventReport.onEvent("submit_loan_apply_click", params)
                // Set here, right before submitting, so the authorized and non-farmer paths submit
                // with a null preLoanApplyId.
                mPresenter?.submitParam?.preLoanApplyId = preLoanApplyId
                mPresenter?.submitApplyLoan(subjectReport)
            }.show()
    }

    /**
     * Field views show an inline error and any other view gets a toast. The scroll view then moves
     * to the view with a -30dp offset. Field edit views and plain EditTexts also take focus, so
     * the user can type the correction at once.
     */
    private fun anchorView(view: View, tips: String?) {
        if (view is FieldRootView) {
            view.setError(tips)
        } else {
            ToastMaker.showLong(tips)
        }

        AnimatorUtils.smoothScrollTo(binding.scrollView, view, SizeUtils.dp2px(-30F))
        if (view is FieldEditView) {
            view.requestFocus( false)
        } else if (view is EditText) {
            EditTextUtils.requestEditTextFocus(view)
        }
    }

    /**
     * Visibility changes in onAnimationStart, so the panel appears or disappears as the arrow
     * starts rotating rather than after it.
     */
    private fun expandedTermView(isShown: Boolean) {
        AnimatorUtils.animateExpanded(binding.ivDown, isShown, object : ViewPropertyAnimatorListenerAdapter() {
            override fun onAnimationStart(view: View) {
                binding.termTagFlow.visibility = if (isShown) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * Same pattern for the summary panel and its arrow. onInitLoansDataSuccess starts it
     * collapsed.
     */
    private fun expandedProtocolInfoView(isShown: Boolean) {
        AnimatorUtils.animateExpanded(
            binding.ivOrgArrow,
            isShown,
            object : ViewPropertyAnimatorListenerAdapter() {
                override fun onAnimationStart(view: View) {
                    binding.llLoansInfo.visibility = if (isShown) View.VISIBLE else View.GONE
                }
            }
        )
    }

    /**
     * These keys must match between start and initPresenter, or the presenter receives nulls.
     */
    companion object {
        const val KEY_EXTRA_SUBJECT = "subjectReport"
        const val KEY_EXTRA_PRODUCT = "product"
        const val KEY_EXTRA_AGR_PROJECT = "agrProject"

        /**
         * The request code for the real-name auth screen, checked in onActivityResult.
         */
        const val LOAN_REAL_AUTH_CODE = 1000

        /**
         * product and agrProject default to null. They are still written as extras, and
         * initPresenter then reads null for them.
         */
        fun start(context: Context, subjectReport: SubjectReportApplyItemBean?,
                  product: ProductBean? = null, agrProject: AgrRelateProjectBean? = null) {
            val intent = Intent(context, LoansApplyActivity::class.java)
            intent.putExtra(KEY_EXTRA_SUBJECT, subjectReport)
            intent.putExtra(KEY_EXTRA_PRODUCT, product)
            intent.putExtra(KEY_EXTRA_AGR_PROJECT, agrProject)
            context.startActivity(intent)
        }
    }
}
