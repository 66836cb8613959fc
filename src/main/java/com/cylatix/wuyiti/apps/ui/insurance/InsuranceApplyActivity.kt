/*
 * Collects an insurance application for one report subject and submits it through the presenter.
 * Two parcelable extras build the presenter, and the applicant and region fields are then filled
 * from the report bean. Every later click, field edit, switch and upload writes into one lazily
 * created InsuranceApplyParam. Selections cascade: a new region clears the company, and a new
 * company clears the rate and department. Submitting validates fields in a fixed order, then calls
 * checkRegionCode. Only its success path opens the report authorization dialog and then a
 * confirmation dialog before submitInsApply runs.
 */
package com.cylatix.wuyiti.apps.ui.insurance

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.insurance.CompanyBean
import com.cylatix.wuyiti.apps.bean.insurance.CompanyRateBean
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceInfoBean
import com.cylatix.wuyiti.apps.databinding.ActivityInsuranceApplyBinding
import com.cylatix.wuyiti.apps.dialog.OrgDeptDialog
import com.cylatix.wuyiti.apps.dialog.WarmTipsDialog
import com.cylatix.wuyiti.apps.params.InsuranceApplyParam
import com.cylatix.wuyiti.apps.params.OrgDeptConfig
import com.cylatix.wuyiti.apps.ui.insurance.contract.presenter.InsuranceApplyPresenter
import com.cylatix.wuyiti.apps.ui.insurance.contract.view.InsuranceApplyView
import com.cylatix.wuyiti.apps.utils.DataUtils
import com.cylatix.wuyiti.common.bean.common.AttachBean
import com.cylatix.wuyiti.common.bean.common.BankCardBean
import com.cylatix.wuyiti.common.bean.common.DictBean
import com.cylatix.wuyiti.common.bean.common.OrgDeptBean
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.params.AgreementParam
import com.cylatix.wuyiti.common.bean.params.AreaConfig
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.event.insurance.InsApplyEvent
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.dialog.DialogUtils
import com.cylatix.wuyiti.common.ui.dialog.ReportAuthSelectDialog
import com.cylatix.wuyiti.common.utils.toLocalMediaListFromAttachList
import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView
import com.cylatix.wuyiti.common.view.attach.OnAttachViewListener
import com.cylatix.wuyiti.common.view.field.FieldEditView
import com.cylatix.wuyiti.common.view.field.FieldLineView
import com.cylatix.wuyiti.common.view.field.FieldRootView
import com.cylatix.wuyiti.common.view.field.OnFieldEditChangedListener
import com.cylatix.wuyiti.common.view.field.OnFieldSwitchChangeListener
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport

import core.colin.basic.utils.AnimatorUtils
import core.colin.basic.utils.CommonUtils
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.DisplayUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleDataCallback

import java.math.BigDecimal

import org.weldera.common.base.BaseActivity
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.picture.PictureSelectorUtils
import org.weldera.common.utils.ToastMaker

class InsuranceApplyActivity : BaseActivity<ActivityInsuranceApplyBinding, InsuranceApplyPresenter>(),
    InsuranceApplyView, View.OnClickListener, OnFieldEditChangedListener, OnFieldSwitchChangeListener,
    OnAttachViewListener {

    /**
     * Holds everything the user has entered so far and is the object passed to checkRegionCode and
     * submitInsApply; read it through getParam so it is never used before it exists.
     */
    private var param: InsuranceApplyParam? = null

    /**
     * Creates the param on the first call and returns the same instance afterwards, which is why
     * callers can use getParam()!! without a null check.
     */
    fun getParam(): InsuranceApplyParam? {
        if (null == param) param = InsuranceApplyParam()
        return param
    }

    override fun initWindow() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarEnable(false).init()
    }

    override fun getPageName(): String {
        return "保险申请页"
    }

    override fun getViewBinding(): ActivityInsuranceApplyBinding {
        return ActivityInsuranceApplyBinding.inflate(layoutInflater)
    }

    /**
     * The extra keys must match the ones written in start(); either bean may be null here, and
     * onInitInsuranceInfo closes the page in that case.
     */
    override fun initPresenter(): InsuranceApplyPresenter {
        return InsuranceApplyPresenter(
            intent.getParcelableExtra<InsuranceInfoBean>("key_extra"),
            intent.getParcelableExtra<SubjectReportApplyItemBean>("key_extra_2")
        )
    }

    /**
     * The activity itself is the single listener for clicks, field edits, the poor-household
     * switch and attachments, and each handler tells the source apart by comparing views. The bank
     * name field starts as a dropdown rather than free text.
     */
    override fun initView() {
        binding.etBankName.changeEditDownMode(false)
        binding.tvCompany.setOnClickListener(this)
        binding.tvCompanyDept.setOnClickListener(this)
        binding.tvInsuranceType.setOnClickListener(this)
        binding.tvFarmingScale.setOnClickListener(this)
        binding.etBankAccount.setOnFieldEditChangedListener(this)
        binding.etBankName.setOnFieldEditChangedListener(this)
        binding.tvHasPoor.setOnFieldSwitchChangeListener(this)
        binding.etTreeCount.setOnFieldEditChangedListener(this)
        binding.etAnimalCount.setOnFieldEditChangedListener(this)
        binding.etNum.setOnFieldEditChangedListener(this)
        binding.tvAttach.setOnAttachmentListener(this)
        binding.tvInsuranceAddress.setOnClickListener(this)
        binding.ivBackView.setOnClickListener(this)
        binding.applySubmit.setOnClickListener(this)

        onInitInsuranceInfo()

        WarmTipsDialog.with(this).title(getString(R.string.insurance_warm_title), getString(R.string.insurance_warm_info)).show()
    }

    /**
     * Fills the read-only header and applicant fields and seeds the param; if either presenter
     * bean is missing the activity finishes and nothing below runs.
     */
    private fun onInitInsuranceInfo() {
        val insuranceInfoBean = mPresenter?.insuranceInfoBean
        val reportBean = mPresenter?.reportBean
        if (null == reportBean || null==insuranceInfoBean) {
            finish()
            return
        }

        binding.tvInsuranceName.text =
            ARouter.getInstance().navigation(IDictDataService::class.java).getDictBean(insuranceInfoBean.industryType, DictType.industry_type).value
        binding.tvInsuranceDesc.text = DataUtils.getIndustryDesc(insuranceInfoBean.industryType)
        binding.ivIcon.setImageResource(DataUtils.getIndustryResBgId(insuranceInfoBean.industryType))
        // A blank or whitespace-only minimum premium hides the whole row instead of showing an
        // empty value.
        if (StringUtils.isTrimEmpty(insuranceInfoBean.minPerUnitPremium)) {
            DisplayUtils.setVisibleOrGone(binding.llPerUnitPremium, false)
        } else {
            DisplayUtils.setVisibleOrGone(binding.llPerUnitPremium, true)
            binding.tvPerUnitPremium.text = MathUtils.stripTrailingZeros(insuranceInfoBean.minPerUnitPremium)
        }

        // The tip line is built from up to two optional parts, the financial share with a percent
        // sign and the self-paid unit premium with its unit, each value highlighted in one colour.
        val simpleBuild = SimplifySpanBuild()
        if (!StringUtils.isTrimEmpty(insuranceInfoBean.maxFinancialShare)) {
            simpleBuild.append(ResUtils.getString(R.string.central_rate_tips)).append(" ").append(
                    SpecialTextUnit(MathUtils.stripTrailingZeros(insuranceInfoBean.maxFinancialShare) + "%")
                        .setTextColor(Color.parseColor("#FF542F"))
                )
                .append("  ")
        }
        if (!StringUtils.isTrimEmpty(insuranceInfoBean.minSelfUnitPremium)) {
            simpleBuild.append(ResUtils.getString(R.string.unitpremium_tips)).append(" ").append(
                    SpecialTextUnit(
                        MathUtils.stripTrailingZeros(insuranceInfoBean.minSelfUnitPremium) + ResUtils.getString(R.string.yuan_per_unit)
                    ).setTextColor(Color.parseColor("#FF542F"))
                )
        }
        val build = simpleBuild.build()
        binding.tvInfo.text = build
        // When neither part was appended the built text is empty and the bottom bar is hidden.
        DisplayUtils.setVisibleOrGone(binding.llBottom, null!=build && build.isNotEmpty())

        binding.tvInsuranceAddress.setTitle(DataUtils.getInsuranceAddressTitle(insuranceInfoBean.industryType))
        binding.tvInsuranceAddress.text = reportBean.subjectRegionAddr

        // Industry type decides which extra inputs exist: breeding shows scale and animal count,
        // forest shows tree count, and planting or any other type shows none. Submit validation
        // checks these inputs only when they are shown, so this visibility also decides which
        // fields are required.
        if ("breeding_industry" == insuranceInfoBean.industryType) {           // 养殖业
            binding.tvFarmingScale.visibility = View.VISIBLE
            binding.etAnimalCount.visibility = View.VISIBLE
            binding.etTreeCount.visibility = View.GONE
        } else if ("forest" == insuranceInfoBean.industryType) {
            binding.tvFarmingScale.visibility = View.GONE
            binding.etAnimalCount.visibility = View.GONE
            binding.etTreeCount.visibility = View.VISIBLE
        } else if ("planting" == insuranceInfoBean.industryType) {
            binding.tvFarmingScale.visibility = View.GONE
            binding.etAnimalCount.visibility = View.GONE
            binding.etTreeCount.visibility = View.GONE
        } else {
            binding.tvFarmingScale.visibility = View.GONE
            binding.etAnimalCount.visibility = View.GONE
            binding.etTreeCount.visibility = View.GONE
        }

        // The phone number comes from the logged-in account through the login service, not from
        // the report bean.
        val phone = ARouter.getInstance().navigation(IPersonLoginService::class.java).mobile
        binding.tvApplyName.text = reportBean.applyPersonName
        binding.tvApplyCard.text = reportBean.applyPersonIdCard
        binding.tvApplyPhone.text = phone
        binding.tvApplySex.text = reportBean.applyPersonSexDesc

        // Seeding locInfos here satisfies the first submit check without user action and lets the
        // address dialog open at the report's current area.
        getParam()!!.name = reportBean.applyPersonName
        getParam()!!.idCard = reportBean.applyPersonIdCard
        getParam()!!.phone = phone
        getParam()!!.sex = reportBean.applyPersonSex
        getParam()!!.locInfos = reportBean.subjectRegionInfo
        getParam()!!.targetAddress = reportBean.subjectRegionAddr
    }

    /**
     * Stores the company in both the presenter and the param, then clears rate and department,
     * since both belong to the previous company; passing null clears all three.
     */
    private fun selectCompanyBean(companyBean: CompanyBean?) {
        mPresenter?.selCompanyBean = companyBean
        getParam()?.orgId = companyBean?.orgId
        binding.tvCompany.text = companyBean?.orgName
        selectCompanyRateBean(null)
        selectOrgDeptBean(null)
    }

    /**
     * The presenter keeps the whole selected path so the department dialog can reopen with it,
     * while the param only gets one id. For example, a path of [root, A, B] sends B's id; a path
     * of just [root], an empty list or null sends no id. A node whose isRoot is null counts as not
     * root.
     */
    private fun selectOrgDeptBean(orgDeptList: MutableList<OrgDeptBean>?) {
        mPresenter!!.selOrgDeptList = orgDeptList
        // the last selected level is used unless it is the root node
        val orgDeptBean = if (CollectionUtils.isNotEmpty(orgDeptList) && true != orgDeptList!![orgDeptList.size - 1].isRoot) orgDeptList[orgDeptList.size - 1] else null
        getParam()?.orgDeptId = orgDeptBean?.id
        binding.tvCompanyDept.text = orgDeptBean?.deptName
    }

    /**
     * Null clears the type text, the description, the quantity and its unit. A rate reveals the
     * input and apply sections, which nothing here hides again, and empties the quantity so the
     * cost preview must be entered afresh for the new unit.
     */
    private fun selectCompanyRateBean(bean: CompanyRateBean?) {
        mPresenter?.selRateBean = bean
        getParam()?.countyRateId = bean?.id
        if (null == bean) {
            binding.tvInsuranceType.text = null
            binding.tvDesc.text = null
            binding.etNum.text = null
            binding.etNum.setUnit(null)
        } else {
            binding.layoutInputInfo.visibility = View.VISIBLE
            binding.layoutApplyInfo.visibility = View.VISIBLE
            binding.tvInsuranceType.text = bean.insTarget + " (${bean.unit})"
            binding.tvDesc.text = bean.minimumStandard
            binding.etNum.text = null
            binding.etNum.setUnit(bean.unit)
        }
    }

    /**
     * dynamicMoneyUnit returns a pair of strings: element 0 is formatted as the number and element
     * 1 is appended as its suffix. A null value goes down the same path, which is how the total
     * fields are cleared.
     */
    private fun setFiledValueUnit(fieldView: FieldLineView, value: String?) {
        val dynamics = MathUtils.dynamicMoneyUnit(value, 6)
        fieldView.text = MathUtils.formatNumPlaceholder(dynamics[0], true, null, 6) + dynamics[1]
    }

    /**
     * Recomputes the cost preview from the selected rate and the entered quantity; without a rate,
     * or with a quantity that CommonUtils.isDouble rejects, the panel is hidden and its values
     * cleared.
     */
    private fun showCostInfoView(num: String?) {
        val rateBean = mPresenter?.selRateBean
        if (null == rateBean || !CommonUtils.isDouble(num)) {
            binding.layoutInsuranceInfo.visibility = View.GONE
            binding.tvUnitCost.text = null
            binding.tvRate.text = null
            binding.tvUnitAmount.text = null
            setFiledValueUnit(binding.tvPreTotalAmount, null)
            setFiledValueUnit(binding.tvSelfInsuranceCost, null)
        } else {
            binding.layoutInsuranceInfo.visibility = View.VISIBLE
            binding.tvUnitCost.text = MathUtils.formatNumPlaceholder(
                    rateBean.perUnitPremium, true, 6
                ) + "元/" + rateBean.unit
            binding.tvRate.text =
                if (StringUtils.isTrimEmpty(rateBean.rate)) "--" else MathUtils.stripTrailingZeros(rateBean.rate) + "%"
            binding.tvUnitAmount.text = MathUtils.formatNumPlaceholder(
                    rateBean.perUnitInsuredAmount, true, 6
                ) + "元/" + rateBean.unit
            if (CommonUtils.isDouble(rateBean.perUnitInsuredAmount)) {
                // BigDecimal built from the strings keeps the product exact: an insured amount of
                // 1000 per unit times 10 units gives 10000.
                val decimal = BigDecimal(rateBean.perUnitInsuredAmount).multiply(
                        BigDecimal(num)
                    )
                setFiledValueUnit(binding.tvPreTotalAmount, decimal.toString())
            } else {
                setFiledValueUnit(binding.tvPreTotalAmount, null)
            }
            // The self-paid cost needs both the premium and the self proportion, with the
            // proportion taken as a percentage. For example, a premium of 20, a quantity of 10 and
            // a proportion of 30 give 20 × 10 × 30 × 0.01 = 60.00.
            if (CommonUtils.isDouble(rateBean.perUnitPremium) && CommonUtils.isDouble(rateBean.selfProportion)) {
                val decimal = BigDecimal(rateBean.perUnitPremium).multiply(
                    BigDecimal(num)
                ).multiply(BigDecimal(rateBean.selfProportion)).multiply(BigDecimal("0.01"))
                setFiledValueUnit(binding.tvSelfInsuranceCost, decimal.toString())
            } else {
                setFiledValueUnit(binding.tvSelfInsuranceCost, null)
            }
        }
    }

    /**
     * An empty or null company list shows a notice instead of a picker; a pick goes through
     * selectCompanyBean, so any earlier rate and department are dropped.
     */
    override fun onInsCompanyListSuccess(list: List<CompanyBean>?) {
        if (CollectionUtils.isEmpty(list)) {
            TipNewDialog.with(activity).message(R.string.empty_insurance_company_info).singleYesBtn().show()
        } else DialogUtils.showEnumsDialog(
                activity,
                null,
                null,
                list?.toMutableList(),
                null,
                null,
                null
            ) { bean: CompanyBean?, _: Int -> selectCompanyBean(bean) }
    }

    override fun onInsCompanyListFailed(errorMsg: String?) {
        ToastMaker.showLong(errorMsg)
    }

    /**
     * The returned param is not used; passing the region check is only the trigger to continue to
     * the authorization step.
     */
    override fun checkRegionCodeSuccess(param: InsuranceApplyParam?) {
        submitApply()
    }

    override fun checkRegionCodeFailed(errorMsg: String?) {
        ToastMaker.showLong(errorMsg)
    }

    /**
     * Edits are copied into the param as typed; a change to the quantity also redraws the cost
     * preview each time.
     */
    override fun onFieldContentChanged(view: View, text: String?) {
        if (view === binding.etBankAccount) {
            getParam()?.bankAccount = text
        } else if (view === binding.etBankName) {
            getParam()?.bank = text
        } else if (view === binding.etNum) {
            getParam()?.plannedInsuredAmount = text
            showCostInfoView(text)
        } else if (view === binding.etAnimalCount) {
            getParam()?.animalAge = text
        } else if (view === binding.etTreeCount) {
            getParam()?.treeAge = text
        }
    }

    /**
     * Taps on the dropdown icons of the two bank fields. The account field takes a photo and sends
     * the first image to the presenter for card recognition; no image means nothing happens. A
     * recognized card fills both the account and the bank name, and the name field returns to
     * dropdown mode.
     */
    override fun onDropDownClick(view: View) {
        KeyboardUtils.hideSoftInput(activity)
        if (view === binding.etBankAccount) {
            PictureSelectorUtils.openCamera(activity) { result ->
                    if (CollectionUtils.isEmpty(result)) return@openCamera
                    mPresenter?.getBankCardInfo(result!![0], object : SimpleDataCallback<BankCardBean>() {
                            override fun onSuccess(cardInfo: BankCardBean?) {
                                if (null != cardInfo) {
                                    binding.etBankAccount.text = cardInfo.card_number
                                    getParam()?.bankAccount = cardInfo.card_number
                                    binding.etBankName.text = cardInfo.bank_name
                                    binding.etBankName.changeEditDownMode(false)
                                    getParam()?.bank = cardInfo.bank_name
                                }
                            }

                            override fun onFailure(errorMsg: String) {
                                ToastMaker.showLong(errorMsg)
                            }
                        })
                }
        } else if (view === binding.etBankName) {
            // Choosing the dictionary's "other" entry clears the bank, switches the field to free
            // typing and focuses it; param.bank then stays null until onFieldContentChanged
            // receives the typed name.
            DialogUtils.showDictEnumsDialog(this, null, "open_bank") { it: DictBean ->
                    if (DictType.isOtherDictType(
                            it.code
                        )
                    ) {
                        binding.etBankName.text = null
                        binding.etBankName.changeEditDownMode(true)
                        binding.etBankName.requestFocus(true)
                        getParam()?.bank = null
                    } else {
                        binding.etBankName.text = it.value
                        binding.etBankName.changeEditDownMode(false)
                        getParam()?.bank = it.value
                    }
                }
        }
    }

    /**
     * Stored as the string "true" or "false"; it stays null until the switch is first changed, and
     * submit rejects it while null.
     */
    override fun onSwitchChange(view: View, isYes: Boolean) {
        if (view === binding.tvHasPoor) {
            getParam()?.isPoor = isYes.toString()
        }
    }

    /**
     * The selected media are uploaded first. The view then shows the uploaded list, and
     * targetImages becomes the comma-joined URLs with null URLs skipped, or "" when the upload
     * callback gets a null list.
     */
    override fun onAttachSelected(attachView: View, list: List<LocalMedia>) {
        val view = attachView as AttachRecyclerView
        mPresenter?.uploadFile(list) { fileList: List<AttachBean>? ->
                view.setList(fileList.toLocalMediaListFromAttachList())
                getParam()?.targetImages = fileList?.mapNotNull { it.attUrl }?.joinToString(",") ?: ""
            }
    }

    /**
     * The apply event is posted before the dialog appears. Both buttons close the page, and the
     * yes button first opens the application record list.
     */
    override fun onInsuranceApplySuccess() {
        InsApplyEvent().post()
        TipNewDialog.with(activity, false).message(R.string.insurance_apply_success)
            .icon(R.drawable.basic_ui_ic_finish)
            .yesText(R.string.btn_view_process)
            .noText(R.string.common_btn_back)
            .onYes {
                InsuranceRecordActivity.start(activity)
                finish()
            }.onNo {
                finish()
            }
            .show()
    }

    override fun onInsuranceApplyFailed(errorMsg: String?) {
        ToastMaker.showLong(errorMsg)
    }

    /**
     * Hides the keyboard before any click is handled. Company results come back through
     * onInsCompanyListSuccess or onInsCompanyListFailed.
     */
    override fun onClick(view: View) {
        KeyboardUtils.hideSoftInput(activity)
        if (view === binding.tvCompany) {
            mPresenter!!.queryInsCompanyList(
                    getParam()?.countyCode, getParam()?.townCode
                )
        } else if (view === binding.tvCompanyDept) {
            // Department and insurance type both depend on the chosen company, so without one only
            // a toast is shown.
            if (null == mPresenter?.selCompanyBean) {
                ToastMaker.showLong(R.string.please_select_company)
                return
            }
            // The department tree counts as empty when the list is empty or its first node has no
            // sub-departments. Otherwise the dialog opens preselected with the previously chosen
            // path.
            mPresenter!!.queryOrgDeptTree(
                    mPresenter!!.selCompanyBean!!.orgId, getParam()?.countyCode
                ) { list: List<OrgDeptBean>? ->
                    if (CollectionUtils.isEmpty(list) || CollectionUtils.isEmpty(
                            list!![0].subOrgDeptList
                        )
                    ) {
                        ToastMaker.showLong(R.string.empty_insurance_company_dept)
                    } else {
                        val config = OrgDeptConfig()
                        config.orgDeptAllList = list
                        config.selOrgDeptList = mPresenter?.selOrgDeptList
                        OrgDeptDialog.with(activity).config(config)
                            .setOnSelectListener { selectList ->
                                selectOrgDeptBean(
                                    selectList
                                )
                            }.show()
                    }
                }
        } else if (view === binding.tvInsuranceType) {
            if (null == mPresenter?.selCompanyBean) {
                ToastMaker.showLong(R.string.please_select_company)
                return
            }
            // The rate options come from the chosen company's county rate list rather than from a
            // new query.
            DialogUtils.showEnumsDialog(
                    activity,
                    null,
                    null,
                    mPresenter!!.selCompanyBean!!.insCountyRateList,
                    null,
                    null,
                    null
                ) { rateBean: CompanyRateBean, _: Int ->
                    selectCompanyRateBean(
                        rateBean
                    )
                }
        } else if (view === binding.tvFarmingScale) {
            // The dialog shows the dictionary value but stores its code, and the code is what
            // submit checks.
            DialogUtils.showDictEnumsDialog(this, null, "breeding_scale") { it: DictBean ->
                    binding.tvFarmingScale.text = it.value
                    getParam()?.breedingScale = it.code
                }
        } else if (view === binding.tvInsuranceAddress) {
            // The area dialog opens at the last area code of the current region, with
            // mustLastSelect set to false.
            val config = AreaConfig()
            config.mustLastSelect = false
            config.areaCode = RegionInfoBean.getLastAreaCode(getParam()!!.locInfos)
            // A new region replaces both the region info and the address text, then clears the
            // company, which in turn clears rate and department.
            DialogUtils.showAreaDialog(this, config) {
                    val text: String? = RegionInfoBean.formatArea(it)
                    binding.tvInsuranceAddress.text = text
                    getParam()?.locInfos = it
                    getParam()?.targetAddress = text
                    selectCompanyBean(null)
                }
        } else if (view.id == R.id.iv_back_view) {
            finish()
        } else if (view.id == R.id.apply_submit) {
            // Checks run in a fixed order and stop at the first failure, which gets an error mark
            // and is scrolled into view. The industry-specific fields count only while isShown, so
            // hidden ones are never required.
            if (CollectionUtils.isEmpty(getParam()?.locInfos)) {
                anchorView(binding.tvInsuranceAddress, "请选择" + binding.tvInsuranceAddress.title)
                return
            } else if (null == getParam()?.orgId) {
                anchorView(binding.tvCompany, "请选择" + binding.tvCompany.title)
                return
            } else if (null == getParam()?.countyRateId) {
                anchorView(binding.tvInsuranceType, "请选择" + binding.tvInsuranceType.title)
                return
            } else if (StringUtils.isTrimEmpty(getParam()?.plannedInsuredAmount)) {
                anchorView(binding.etNum, "请填写" + binding.etNum.title)
                return
            } else if (binding.etAnimalCount.isShown && StringUtils.isTrimEmpty(getParam()?.animalAge)) {
                anchorView(binding.etAnimalCount, "请填写" + binding.etAnimalCount.title)
                return
            } else if (binding.etTreeCount.isShown && StringUtils.isTrimEmpty(getParam()?.treeAge)) {
                anchorView(binding.etTreeCount, "请填写" + binding.etTreeCount.title)
                return
            } else if (binding.tvFarmingScale.isShown && StringUtils.isTrimEmpty(getParam()?.breedingScale)) {
                anchorView(binding.tvFarmingScale, "请选择" + binding.tvFarmingScale.title)
                return
            } else if (StringUtils.isTrimEmpty(getParam()?.bankAccount)) {
                anchorView(binding.etBankAccount, "请填写" + binding.etBankAccount.title)
                return
            } else if (StringUtils.isTrimEmpty(getParam()?.bank)) {
                anchorView(binding.etBankName, "请填写" + binding.etBankName.title)
                return
            } else if (StringUtils.isTrimEmpty(getParam()?.isPoor)) {
                anchorView(binding.tvHasPoor, "请选择" + binding.tvHasPoor.title)
                return
            }
            // subjectId and subjectType are set only later in submitApply, so on a first attempt
            // they are reported as null.
            val map = mutableMapOf<String, Any?>(
                "orgName" to getParam()?.name,
                "orgId" to getParam()?.orgId,
                "subjectId" to getParam()?.subjectId,
                "subjectType" to getParam()?.subjectType,
                "industryType" to mPresenter?.insuranceInfoBean?.industryType,
            )
            UmengEventReport.onEvent("apply_insurance_btn_click", map)
            // Submission continues only through checkRegionCodeSuccess; a failure just shows the
            // message.
            mPresenter?.checkRegionCode(getParam()!!)
        }
    }

    /**
     * Only FieldRootView can show an error text and only FieldEditView takes a selection, but any
     * view is scrolled to.
     */
    private fun anchorView(view: View, tips: String) {
        if (view is FieldRootView){
            view.setError(tips)
        }
        AnimatorUtils.smoothScrollTo(binding.scrollView, view)
        if (view is FieldEditView){
            view.setSelection()
        }
    }

    /**
     * Builds the agreement header from the chosen company and the applicant, with an empty company
     * name when none is set.
     */
    private fun submitApply() {
        val param = AgreementParam()
        param.orgName= mPresenter?.selCompanyBean?.orgName?: ""
        param.orgIcon = mPresenter?.selCompanyBean?.icon
        param.personName = getParam()?.name
        param.personIdCard = getParam()?.idCard

        // The chosen report subject supplies subjectId, subjectType and baseReportId. The final
        // confirmation must then be accepted, and only its yes button sends the application, whose
        // result arrives in onInsuranceApplySuccess or onInsuranceApplyFailed.
        ReportAuthSelectDialog.with<SubjectReportApplyItemBean>(activity).params(param)
            .dataList(mPresenter?.reportBean?.toCopyReportList())
            .callback { subjectBean ->
                getParam()?.subjectId = subjectBean?.subjectId
                getParam()?.subjectType = subjectBean?.subjectType
                getParam()?.baseReportId = subjectBean?.selReportId
                TipNewDialog.with(activity)
                    .title(R.string.dear_customer)
                    .titleCenter(false)
                    .msgCenter(false)
                    .message(R.string.sure_submit_apply_tips)
                    .noText(R.string.policy_refuse)
                    .yesText(R.string.policy_agree_sure)
                    .onYes {
                        mPresenter?.submitInsApply(getParam()!!)
                    }.show()
            }.show()
    }

    companion object {
        /**
         * Either bean may be passed as null, but the page then finishes as soon as its view is set
         * up; the extra keys must stay in step with initPresenter.
         */
        fun start(context: Context, bean: InsuranceInfoBean?, reportApplyBean: SubjectReportApplyItemBean?) {
            val intent = Intent(context, InsuranceApplyActivity::class.java)
            intent.putExtra("key_extra", bean)
            intent.putExtra("key_extra_2", reportApplyBean)
            context.startActivity(intent)
        }
    }
}
