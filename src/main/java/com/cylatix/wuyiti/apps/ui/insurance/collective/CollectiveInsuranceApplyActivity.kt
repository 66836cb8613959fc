/*
 * Runs the collective insurance application form. The insurance product and subject report passed
 * to the launch method are handed to the presenter, which also holds the current company,
 * department-path and rate selections, while this screen writes the user's choices into one lazily
 * created InsuranceApplyParam. The choices cascade: a new county or town clears the company, and
 * any company change clears the department and rate. Submitting runs in order: the local
 * required-field checks, then the presenter's region-code check, then checkRegionCodeSuccess opens
 * report authorization and a confirm dialog, and only then the presenter's submit.
 */
package com.cylatix.wuyiti.apps.ui.insurance.collective

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.BaseSpecialUnit
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.insurance.CompanyBean
import com.cylatix.wuyiti.apps.bean.insurance.CompanyRateBean
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceInfoBean
import com.cylatix.wuyiti.apps.databinding.ActivityCollectiveInsuranceApplyBinding
import com.cylatix.wuyiti.apps.dialog.OrgDeptDialog
import com.cylatix.wuyiti.apps.dialog.WarmTipsDialog
import com.cylatix.wuyiti.apps.params.InsuranceApplyParam
import com.cylatix.wuyiti.apps.params.OrgDeptConfig
import com.cylatix.wuyiti.apps.ui.insurance.contract.presenter.CollectInsuranceApplyPresenter
import com.cylatix.wuyiti.apps.ui.insurance.contract.view.CollectInsuranceApplyView
import com.cylatix.wuyiti.apps.utils.DataUtils
import com.cylatix.wuyiti.common.bean.common.OrgDeptBean
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.params.AgreementParam
import com.cylatix.wuyiti.common.bean.params.AreaConfig
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.enums.subject.RegionType
import com.cylatix.wuyiti.common.event.insurance.CollectiveInsApplyEvent
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.dialog.DialogUtils
import com.cylatix.wuyiti.common.ui.dialog.ReportAuthSelectDialog
import com.cylatix.wuyiti.common.view.field.FieldEditView
import com.cylatix.wuyiti.common.view.field.FieldRootView
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport

import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.DisplayUtils
import core.colin.basic.utils.display.ResUtils

import org.weldera.common.base.BaseActivity
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

/**
 * 填写投保信息页面
 */
class CollectiveInsuranceApplyActivity : BaseActivity<ActivityCollectiveInsuranceApplyBinding, CollectInsuranceApplyPresenter>(), CollectInsuranceApplyView, View.OnClickListener {

    companion object {
        private const val KEY_EXTRA = "key_extra"
        private const val KEY_EXTRA_2 = "key_extra_2"

        /**
         * Both beans travel as intent extras under the two keys and are read back with
         * getParcelableExtra in initPresenter. Either may be null; a null insurance bean makes the
         * screen close itself during initialization.
         */
        fun start(context: Context, bean: InsuranceInfoBean?, subjectInfo: SubjectReportApplyItemBean?) {
            val intent = Intent(context, CollectiveInsuranceApplyActivity::class.java)
            intent.putExtra(KEY_EXTRA, bean)
            intent.putExtra(KEY_EXTRA_2, subjectInfo)
            context.startActivity(intent)
        }
    }

    /** 投保信息 */
    private var insuranceApplyParam: InsuranceApplyParam? = null

    override fun getPageName(): String? {
        return "团队投保申请页"
    }

    override fun getViewBinding() = ActivityCollectiveInsuranceApplyBinding.inflate(layoutInflater)

    override fun initWindow() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarEnable(false).init()
    }

    override fun initPresenter(): CollectInsuranceApplyPresenter {
        // The extras are moved into the presenter here, and onInitInsuranceInfo later reads them
        // back through mPresenter rather than from the intent.
        val insuranceBean: InsuranceInfoBean? = intent.getParcelableExtra(KEY_EXTRA)
        val reportBean: SubjectReportApplyItemBean? = intent.getParcelableExtra(KEY_EXTRA_2)
        return CollectInsuranceApplyPresenter(insuranceBean, reportBean)
    }

    override fun initView() {
        binding.run {
            tvInsuranceAddress.setOnClickListener(this@CollectiveInsuranceApplyActivity)
            tvCompany.setOnClickListener(this@CollectiveInsuranceApplyActivity)
            tvCompanyDept.setOnClickListener(this@CollectiveInsuranceApplyActivity)
            tvInsuranceType.setOnClickListener(this@CollectiveInsuranceApplyActivity)
            ivBackView.setOnClickListener(this@CollectiveInsuranceApplyActivity)
            applySubmit.setOnClickListener(this@CollectiveInsuranceApplyActivity)
        }
        // Fills the header and the default values first, then shows the warm-tips dialog with the
        // title and text from string resources.
        onInitInsuranceInfo()
        WarmTipsDialog.with(this).title(getString(R.string.insurance_warm_title), getString(R.string.insurance_warm_info)).show()
    }


    private fun onInitInsuranceInfo() {
        val insuranceBean: InsuranceInfoBean? = mPresenter.insuranceBean
        val reportBean: SubjectReportApplyItemBean? = mPresenter.reportBean
        // Without the product there is no industry type to label or price, so the screen closes
        // and returns before any binding code dereferences the bean.
        if (insuranceBean == null) {
            finish()
            return
        }
        binding.run {
            //初始化产业信息
            tvInsuranceName.text = ARouter.getInstance().navigation(IDictDataService::class.java).getDictBean(insuranceBean.industryType, DictType.industry_type).value
            tvInsuranceDesc.text = DataUtils.getIndustryDesc(insuranceBean.industryType)
            ivIcon.setImageResource(DataUtils.getIndustryResBgId(insuranceBean.industryType))
            //最小单位保费
            if (StringUtils.isTrimEmpty(insuranceBean.minPerUnitPremium)) {
                DisplayUtils.setVisibleOrGone(llPerUnitPremium, false)
            } else {
                DisplayUtils.setVisibleOrGone(llPerUnitPremium, true)
                tvPerUnitPremium.text = MathUtils.stripTrailingZeros(insuranceBean.minPerUnitPremium)
            }
            //产业底部支持信息
            val infoBuilder = SimplifySpanBuild()
            if (!StringUtils.isTrimEmpty(insuranceBean.maxFinancialShare)) {
                infoBuilder.append(ResUtils.getString(R.string.central_rate_tips))
                    .append(" ")
                    .append((SpecialTextUnit(MathUtils.stripTrailingZeros(insuranceBean.maxFinancialShare) + "%").setTextColor(Color.parseColor("#FF542F")) as BaseSpecialUnit))
                    .append("  ")
            }
            if (!StringUtils.isTrimEmpty(insuranceBean.minSelfUnitPremium)) {
                infoBuilder.append(ResUtils.getString(R.string.unitpremium_tips))
                    .append(" ")
                    .append((SpecialTextUnit(MathUtils.stripTrailingZeros(insuranceBean.minSelfUnitPremium) + ResUtils.getString(R.string.yuan_per_unit)).setTextColor(Color.parseColor("#FF542F")) as BaseSpecialUnit))
            }
            val infoSpan = infoBuilder.build()
            tvInfo.text = infoSpan
            // If both source fields are blank, the built span is empty and the bottom bar is
            // hidden.
            DisplayUtils.setVisibleOrGone(llBottom, null != infoSpan && infoSpan.isNotEmpty())
            //初始化选择地址
            tvInsuranceAddress.setTitle(DataUtils.getInsuranceAddressTitle(insuranceBean.industryType))
            // Address text and locInfos both start from the report, so a report that carries
            // region info passes the address check on submit without the area dialog ever being
            // opened.
            tvInsuranceAddress.text = reportBean?.subjectRegionAddr
            //默认一些信息
            getParam().name = reportBean?.applyPersonName
            getParam().idCard = reportBean?.applyPersonIdCard
            getParam().phone = ARouter.getInstance().navigation(IPersonLoginService::class.java).mobile
            getParam().sex = reportBean?.applyPersonSex
            getParam().locInfos = reportBean?.subjectRegionInfo

            getParam().targetAddress = reportBean?.subjectRegionAddr
        }
    }

    /** 选择保险公司 */
    private fun selectCompanyBean(companyBean: CompanyBean?) {
        // Choosing a company, or passing null, also clears the department and the rate, so a
        // department or rate that belongs to the previous company never stays in the param.
        mPresenter.selCompanyBean = companyBean
        getParam().orgId = companyBean?.orgId
        binding.tvCompany.text = companyBean?.orgName
        //清空机构
        selectOrgDeptBean(null)
        //清空保险类型
        selectCompanyRateBean(null)
    }

    /** 选择保险机构 */
    private fun selectOrgDeptBean(orgDeptList: List<OrgDeptBean>?) {
        mPresenter.selOrgDeptList = orgDeptList
        // The list is the selected path, and its last element is taken as the chosen department.
        // Example: [root] gives orgDeptId null and empty text, while [root, branch] stores the
        // branch's id and name. An empty or null list clears both.
        if (CollectionUtils.isNotEmpty(orgDeptList)) {
            var orgDeptBean: OrgDeptBean? = orgDeptList?.get(orgDeptList.size - 1)
            if (orgDeptBean?.isRoot == true) {
                orgDeptBean = null
            }
            getParam().orgDeptId = orgDeptBean?.id
            binding.tvCompanyDept.text = orgDeptBean?.deptName
        } else {
            getParam().orgDeptId = null
            binding.tvCompanyDept.text = null
        }
    }

    /** 选择保险类型 */
    private fun selectCompanyRateBean(bean: CompanyRateBean?) {
        mPresenter.selRateBean = bean
        // The param keeps only the rate id. A null bean clears both the type label and the
        // minimum-standard text.
        getParam().countyRateId = bean?.id
        if (bean == null) {
            binding.tvInsuranceType.text = null
            binding.tvDesc.text = null
        } else {
            // The label joins the target and the unit, for example target "A" and unit "B" become
            // "A (B)".
            binding.tvInsuranceType.text = bean.insTarget + " (" + bean.unit + ")"
            binding.tvDesc.text = bean.minimumStandard
        }

    }

    override fun onInsCompanyListSuccess(list: List<CompanyBean>?) {
        // An empty or null company list gives a single-button tip. Otherwise the pick goes through
        // selectCompanyBean, which resets the department and rate.
        if (CollectionUtils.isEmpty(list)) {
            TipNewDialog.with(activity).message(R.string.empty_insurance_company_info).singleYesBtn().show()
        } else {
            DialogUtils.showEnumsDialog(activity, enumOptionList = list) { bean, _ ->
                selectCompanyBean(bean)
            }
        }
    }

    override fun onInsCompanyListFailed(errorMsg: String?) {
        ToastMaker.showLong(errorMsg)
    }

    /** 区域编码检查通过后提交申请 */
    override fun checkRegionCodeSuccess(param: InsuranceApplyParam?) {
        // Second step of the submit chain: once the presenter accepts the region code, report
        // authorization and confirmation follow.
        submitApply()
    }

    override fun checkRegionCodeFailed(errorMsg: String?) {
        ToastMaker.showLong(errorMsg)
    }

    override fun onInsuranceApplySuccess(s: String?) {
        // The event is posted with the returned string and the "applyCreate" tag. The detail
        // screen is opened with the same string, and this form closes so going back does not
        // return to it.
        CollectiveInsApplyEvent(s, "applyCreate").post()
        CollectiveInsuranceDetailActivity.start(activity, s)
        finish()
    }

    override fun onInsuranceApplyFailed(errorMsg: String?) {
        ToastMaker.showLong(errorMsg)
    }

    /**
     * Every read and write of application data goes through here, so all methods share one param
     * instance for the life of the screen.
     */
    private fun getParam(): InsuranceApplyParam {
        if (insuranceApplyParam == null) {
            insuranceApplyParam = InsuranceApplyParam()
        }
        return insuranceApplyParam!!
    }

    override fun onClick(view: View) {
        // The soft keyboard is hidden before any click is handled, whichever view was tapped.
        KeyboardUtils.hideSoftInput(activity)
        when (view) {
            binding.tvInsuranceAddress -> {
                //选择投保地址
                val config = AreaConfig()
                config.mustLastSelect = false
                // The area dialog opens preselected at the last area code of the current region
                // info, and a final-level pick is not required.
                config.areaCode = RegionInfoBean.getLastAreaCode(getParam().locInfos)
                DialogUtils.showAreaDialog(this, config) {
                    val areaInfo = RegionInfoBean.formatArea(it)
                    binding.tvInsuranceAddress.text = areaInfo
                    //县级或者镇级变化了
                    if (getParam().countyCode != RegionInfoBean.findLevelRegionCode(it, RegionType.county.type) || getParam().townCode != RegionInfoBean.findLevelRegionCode(it, RegionType.town.type)) {
                        selectCompanyBean(null)
                    }
                    getParam().locInfos = it
                    getParam().targetAddress = areaInfo
                }
            }
            binding.tvCompany -> {
                //选择保险公司
                if (CollectionUtils.isEmpty(getParam().locInfos)) {
                    ToastMaker.showLong("请选择${DataUtils.getInsuranceAddressTitle(mPresenter.insuranceBean?.industryType)}")
                    return
                }
                mPresenter.queryInsCompanyList(getParam().countyCode, getParam().townCode)
            }
            binding.tvCompanyDept -> {
                //选择保险机构
                if (mPresenter.selCompanyBean == null) {
                    ToastMaker.showLong(R.string.please_select_company)
                    return
                }
                // The first node of the returned tree is taken as the root. Its children are the
                // branches, and without any the dialog is not shown. The dialog gets the full tree
                // plus the earlier path so it can show the previous selection.
                mPresenter.queryOrgDeptTree(mPresenter.selCompanyBean?.orgId, getParam().countyCode) {
                    val rootDept = it?.firstOrNull()
                    val subDeptList = rootDept?.subOrgDeptList
                    if (subDeptList.isNullOrEmpty()) {
                        ToastMaker.showLong("该保险公司暂无分支机构")
                        return@queryOrgDeptTree
                    }
                    //回显数据
                    val config = OrgDeptConfig()
                    config.orgDeptAllList = it
                    config.selOrgDeptList = mPresenter.selOrgDeptList
                    OrgDeptDialog.with(activity).config(config).setOnSelectListener { orgDeptList ->
                        selectOrgDeptBean(orgDeptList)
                    }.show()
                }
            }
            binding.tvInsuranceType -> {
                //选择保险类型
                if (mPresenter.selCompanyBean == null) {
                    ToastMaker.showLong(R.string.please_select_company)
                    return
                }
                // Rate options come straight from the selected company's county rate list, with no
                // new query.
                DialogUtils.showEnumsDialog(activity, enumOptionList = mPresenter.selCompanyBean?.insCountyRateList) { rate, _ ->
                    selectCompanyRateBean(rate)
                }
            }
            binding.ivBackView -> {
                finish()
            }
            binding.applySubmit -> {
                //申请投保
                if (getParam().locInfos.isNullOrEmpty()) {
                    binding.tvInsuranceAddress.run { anchorView(binding.tvInsuranceAddress, "请选择${binding.tvInsuranceAddress.title}") }
                } else if (getParam().orgId == null) {
                    binding.tvCompany.run { anchorView(binding.tvCompany, "请选择${binding.tvCompany.title}") }
                } else if (getParam().countyRateId == null) {
                    binding.tvInsuranceType.run { anchorView(binding.tvInsuranceType, "请选择${binding.tvInsuranceType.title}") }
                } else {
                    val umParam: MutableMap<String, Any?> = LinkedHashMap()
                    umParam["orgName"] = getParam().name
                    umParam["orgId"] = getParam().orgId
                    umParam["industryType"] = mPresenter.insuranceBean?.industryType
                    // The click is reported to analytics before the region-code check starts the
                    // submit chain.
                    UmengEventReport.onEvent("collective_insurance_apply_btn_click", umParam)//统计_团队投保申请_申请投保按钮点击
                    //检查区域编码
                    mPresenter.checkRegionCode(getParam())
                }
            }
        }
    }

    /** 高亮提醒 */
    private fun anchorView(view: View, tips: String) {
        // The two type checks are independent, not else-if, so a view matching both types gets
        // both the error text and the selection.
        if (view is FieldRootView) {
            view.setError(tips)
        }
        if (view is FieldEditView) {
            view.setSelection()
        }
    }

    private fun submitApply() {
        // The company name falls back to an empty string when no company is set, while the icon
        // stays nullable.
        val param = AgreementParam()
        param.orgName = mPresenter.selCompanyBean?.orgName ?: ""
        param.orgIcon = mPresenter.selCompanyBean?.icon
        param.personName = getParam().name
        param.personIdCard = getParam().idCard
        //选择授权报告
        ReportAuthSelectDialog.with<SubjectReportApplyItemBean>(activity).params(param).dataList(mPresenter.reportBean?.toCopyReportList()).callback {
            getParam().subjectId = it?.subjectId
            getParam().subjectType = it?.subjectType
            getParam().baseReportId = it?.selReportId
            //提交申请
            TipNewDialog.with(activity).message("您确认提交团队投保的申请吗?").onYes {
                mPresenter.submitInsApply(getParam())
            }.show()
        }.show()
    }

}
