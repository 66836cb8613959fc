/*
 * Drives a claim-report form: it fills the application object the presenter holds
 * (mPresenter.applyParam) from user input, checks it and asks the presenter to submit it. initView
 * registers the policy-search launcher and queries the reporter's person info. onPersonInfoSuccess
 * then pre-fills the reporter fields, attaches the text watchers and silently loads the reporter's
 * own policies. The selectType field (Self, OtherBody or OtherBodyFill) is shared state that
 * selectPolicy, selectCompanyBean, selectInsTarget and selectInsTime read to decide which rows are
 * visible or editable, so it must be set before they run. Watchers and dialog callbacks write each
 * value into applyParam, and submit checks the fields in a fixed order before it reports an
 * analytics event and calls submitApply.
 */
package com.cylatix.wuyiti.apps.ui.insurance.claim

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.insurance.CollectiveInsurancePersonBean
import com.cylatix.wuyiti.apps.bean.insurance.CompanyBean
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceInfoBean
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceMemberPolicyBean
import com.cylatix.wuyiti.apps.databinding.FragmentClaimApplyBinding
import com.cylatix.wuyiti.apps.dialog.ClaimPolicyDialog
import com.cylatix.wuyiti.apps.dialog.LoanUseDialog
import com.cylatix.wuyiti.apps.ui.insurance.contract.presenter.ClaimApplyPresenter
import com.cylatix.wuyiti.apps.ui.insurance.contract.view.ClaimApplyView
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.params.AreaConfig
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.enums.subject.RegionType
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.dialog.DialogUtils
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import core.colin.basic.utils.CommonUtils
import core.colin.basic.utils.EditTextUtils
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.listener.SimpleTextWatcher
import core.colin.basic.utils.time.DateTimeUtils
import java.math.BigDecimal
import java.util.LinkedHashMap
import org.weldera.common.base.BaseFragment
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.TimeWidgetUtils
import org.weldera.common.utils.ToastMaker
import org.joda.time.DateTime

/**
 * Acts as the view for ClaimApplyPresenter, so the presenter's success and failure callbacks
 * arrive here. One click listener serves every row registered in bindListener.
 */
class ClaimFormFragment : BaseFragment<FragmentClaimApplyBinding, ClaimApplyPresenter>(),
    ClaimApplyView, View.OnClickListener {

    /**
     * Stays null until initView registers it, so openClaimSearch launches nothing if it is called
     * earlier.
     */
    private var policySearchLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Starts as Self. The report-person popup sets only Self or OtherBody. A search result sets
     * OtherBody when its policy id is non-blank and OtherBodyFill when it is blank. OtherBodyFill
     * is the only mode where policy details are typed by hand.
     */
    private var selectType = TYPE_SELF//身份：本人Self/其他人OtherBody/手动填写OtherBodyFill

    /**
     * Set by the host through setCallback and invoked only from onSubmitSuccess.
     */
    private var callback: Utils.Consumer<String>? = null

    companion object {
        private const val TYPE_SELF = "Self"
        private const val TYPE_OTHER_BODY = "OtherBody"
        private const val TYPE_OTHER_BODY_FILL = "OtherBodyFill"

        /**
         * Entries for the report-person popup; onClick maps index 0 to Self and index 1 to
         * OtherBody.
         */
        private val REPORT_PERSON_LIST = arrayListOf("本人", "他人")

        /**
         * Stores the bean under key_extra, the key initPresenter reads. If that bean is null,
         * initPresenter falls back to an empty InsuranceInfoBean.
         */
        fun create(infoBean: InsuranceInfoBean?): ClaimFormFragment {
            val fragment = ClaimFormFragment()
            val bundle = Bundle()
            bundle.putParcelable("key_extra", infoBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(view: View): FragmentClaimApplyBinding {
        return FragmentClaimApplyBinding.bind(view)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_claim_apply
    }

    override fun initPresenter(): ClaimApplyPresenter {
        val bundle = arguments
        val bean = bundle?.getParcelable<InsuranceInfoBean>("key_extra")
        return ClaimApplyPresenter(bean ?: InsuranceInfoBean())
    }

    /**
     * Registers the result launcher first. The rest of the form is wired only after person info
     * arrives.
     */
    override fun initView() {
        showFormTopView()
        policySearchLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Any result other than RESULT_OK, such as a cancelled search, leaves the form
                // untouched.
                if (it.resultCode == Activity.RESULT_OK) {
                    it.data?.let { data ->
                        val policyBean =
                            data.getParcelableExtra<InsuranceMemberPolicyBean>("key_extra")
                        val personBean =
                            data.getParcelableExtra<CollectiveInsurancePersonBean>("key_extra_2")
                        // A missing policy returns without changing selectType, so the current
                        // form stays as it was.
                        if (policyBean == null) return@let
                        // A blank id marks a policy the user fills in manually. selectType is
                        // assigned before selectPolicy because nearly every row in selectPolicy
                        // branches on it.
                        selectType = if (!StringUtils.isTrimEmpty(policyBean.id)) {
                            TYPE_OTHER_BODY
                        } else {
                            TYPE_OTHER_BODY_FILL
                        }
                        selectPolicy(policyBean, personBean)
                    }
                }
            }
        // The answer arrives in onPersonInfoSuccess or onPersonInfoFailed.
        mPresenter.queryPersonInfo()
    }

    /**
     * Marks the form step as current: the form tab is opaque with its arrow shown, and the finish
     * tab is half transparent. INVISIBLE hides the finish arrow but keeps its space.
     */
    private fun showFormTopView() {//表单信息
        binding.viewTop.llFormTab.alpha = 1f
        binding.viewTop.formArrow.visibility = View.VISIBLE
        binding.viewTop.tvFormStatus.isEnabled = true

        binding.viewTop.llFinishTab.alpha = 0.5f
        binding.viewTop.finishArrow.visibility = View.INVISIBLE
        binding.viewTop.tvFinishStatus.isEnabled = false
    }

    /**
     * Called only from onPersonInfoSuccess, after the phone field is pre-filled, so that pre-fill
     * does not pass through a watcher. From then on the watchers keep applyParam in step with
     * typed text.
     */
    private fun bindListener() {
        binding.llReportPerson.setOnClickListener(this)
        binding.llReportTime.setOnClickListener(this)
        binding.llPolicyNo.setOnClickListener(this)
        binding.llInsuranceAddress.setOnClickListener(this)
        binding.llCompany.setOnClickListener(this)
        binding.llInsTarget.setOnClickListener(this)
        binding.llInsStartTime.setOnClickListener(this)
        binding.llInsEndTime.setOnClickListener(this)
        binding.llGrowingPeriod.setOnClickListener(this)
        binding.llAffectedDegree.setOnClickListener(this)
        binding.llAccidentReason.setOnClickListener(this)
        binding.llAccidentDate.setOnClickListener(this)
        binding.llAccidentPlace.setOnClickListener(this)
        binding.llInsuredBank.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)

        //事件监听
        binding.etPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // With the safe call, edits are dropped while the presenter has no applyParam.
                mPresenter.applyParam?.reportMobile = s.toString()
            }
        })
        binding.etInsCrop.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                mPresenter.applyParam?.insCrop = s.toString()
            }
        })
        binding.etGrowingPeriod.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                mPresenter.applyParam?.growingPeriod = s.toString()
            }
        })
        // Both area fields recompute the insured ratio on each change, so the ratio label follows
        // whichever field is edited.
        binding.etPlantArea.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                mPresenter.applyParam?.plantArea = s.toString()
                calcInsuredRate()//计算承保比例
            }
        })
        binding.etInstArea.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                mPresenter.applyParam?.actualInsuredQuantity = s.toString()
                calcInsuredRate()//计算承保比例
            }
        })
        binding.etAccidentArea.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                mPresenter.applyParam?.accidentArea = s.toString()
            }
        })
        binding.etAffectedDegreeDesc.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                mPresenter.applyParam?.affectedDegreeRemark = s.toString()
            }
        })
        binding.etAccidentReasonDesc.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                mPresenter.applyParam?.accidentReasonRemark = s.toString()
            }
        })

        binding.etInsPerson.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                mPresenter.applyParam?.insuredName = s.toString()
            }
        })
        binding.etInsCard.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                mPresenter.applyParam?.insuredIdCode = s.toString()
            }
        })
        binding.etInsuredBankAccount.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                mPresenter.applyParam?.insuredBankAccount = s.toString()
            }
        })
        // This field is shown only after the bank picker's "other" option is chosen; its typed
        // text then becomes insuredBank.
        binding.etInsuredBank.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                mPresenter.applyParam?.insuredBank = s.toString()
            }
        })
    }

    /**
     * The mobile comes from the login service that ARouter resolves, not from infoBean.
     */
    override fun onPersonInfoSuccess(infoBean: PersonInfoBean) {
        val mobile = ARouter.getInstance().navigation(IPersonLoginService::class.java).mobile
        val time = DateTime.now()
        mPresenter.applyParam?.reportName = infoBean.getName()
        mPresenter.applyParam?.reportMobile = mobile
        // Stored with seconds while the label shows only minutes. The report-time picker later
        // receives this stored value as its preselection.
        mPresenter.applyParam?.reportTime =
            time.toString("yyyy-MM-dd HH:mm:ss")
        binding.tvReportName.text = infoBean.name
        binding.etPhone.setText(mobile)
        binding.tvReportTime.text = time.toString("yyyy-MM-dd HH:mm")
        EditTextUtils.requestEditTextFocus(binding.etPhone)

        // Watchers are attached and policies loaded only after person info succeeds. On failure
        // the fragment closes instead.
        bindListener()
        // Silent load: onPolicyListSuccess selects a policy only when exactly one comes back.
        mPresenter.queryMyPolicyList(true)
    }

    /**
     * The dialog's only button calls finish(), so the form cannot be used without person info.
     */
    override fun onPersonInfoFailed(errorMsg: String?) {
        TipNewDialog.with(activity, false)
            .message(errorMsg)
            .singleYesBtn()
            .onYes {
                finish()
            }
            .show()
    }

    /**
     * slient is true for the first load from onPersonInfoSuccess. It is false when the policy row
     * is tapped or the role switches back to Self. Example: a silent load with two policies
     * selects nothing, while a non-silent load with two opens the picker preselected on the
     * current policyId.
     */
    override fun onPolicyListSuccess(slient: Boolean, list: List<InsuranceMemberPolicyBean>?) {
        if (slient) {
            if (CollectionUtils.size(list) == 1) {
                // A size of exactly 1 implies the list is non-null here.
                selectPolicy(list!![0], null)
            }
        } else {
            if (CollectionUtils.isEmpty(list)) {
                TipNewDialog.with(activity)
                    .singleYesBtn()
                    .message("您本人没有可进行理赔的保单信息，请确认后再继续报案")
                    .show()
                return
            }
            ClaimPolicyDialog.with(requireActivity()).selectId(mPresenter.applyParam?.policyId)
                .dataList(list)
                .callback { bean ->
                    selectPolicy(bean!!, null)
                }
                .show()
        }
    }

    /**
     * Silent failures are dropped, so the first load never shows an error.
     */
    override fun onPolicyListFailed(slient: Boolean, errorMsg: String?) {
        if (!slient) {
            TipNewDialog.with(activity)
                .message(errorMsg)
                .singleYesBtn()
                .show()
        }
    }

    /**
     * Reached from the company row. Picking a company goes through selectCompanyBean, which also
     * clears the insurance type.
     */
    override fun onInsCompanyListSuccess(list: List<CompanyBean>?) {
        if (CollectionUtils.isEmpty(list)) {
            TipNewDialog.with(activity)
                .message("暂无投保的保险公司")
                .singleYesBtn()
                .show()
        } else {
            DialogUtils.showEnumsDialog(activity, null, null, list, null, null, null)
            { bean, index ->
                selectCompanyBean(bean)
            }
        }
    }

    /**
     * The company selection stays unchanged on failure.
     */
    override fun onInsCompanyListFailed(errorMsg: String?) {
        ToastMaker.showLong(errorMsg)
    }

    /**
     * 保单/保险公司/险种
     */
    private fun selectPolicy(
        policyBean: InsuranceMemberPolicyBean,
        personBean: CollectiveInsurancePersonBean?
    ) {
        //选择保单
        mPresenter.applyParam?.policyId = policyBean.id
        // Rebuilds every policy-dependent row from policyBean and personBean, clearing values
        // typed for the previous policy. Passing an empty InsuranceMemberPolicyBean, as the role
        // switch in onClick does, blanks the form.
        mPresenter.applyParam?.policyNo = policyBean.policyNo
        binding.tvPolicyNo.text = policyBean.policyNo

        //保险地址
        mPresenter.applyParam?.locInfos = null
        // In manual mode the industry type comes from the InsuranceInfoBean passed to the fragment
        // rather than from policyBean. locInfos was cleared just above, so the address must be
        // picked again.
        val industryType =
            if (selectType == TYPE_OTHER_BODY_FILL) mPresenter.insuranceBean.industryType else policyBean.industryType
        mPresenter.applyParam?.industryType = industryType
        binding.llInsuranceAddress.visibility =
            if (selectType == TYPE_OTHER_BODY_FILL) View.VISIBLE else View.GONE
        // The address label is built from the locInfos that was just cleared. The company reset
        // below also clears insTarget, so the policy's own insTarget is applied after it. Swapping
        // the two calls would leave the type empty.
        binding.tvInsuranceAddress.text = RegionInfoBean.formatArea(mPresenter.applyParam?.locInfos)

        //选择保险公司
        selectCompanyBean(null)
        //保险险种
        selectInsTarget(policyBean.insTarget, policyBean.unit)

        // Forest and planting policies show the crop, growing-period, planted-area, accident-area
        // and affected-degree rows; every other type hides them.
        var forestFlag = false
        if (industryType == "forest" || industryType == "planting") {
            forestFlag = true
        }
        //投保信息：作物/生长期/种植面积
        mPresenter.applyParam?.insCrop = null
        mPresenter.applyParam?.growingPeriod = null
        mPresenter.applyParam?.plantArea = null
        // When the watchers are attached, setText(null) fires them and they write an empty string
        // over the null assigned above. submit treats both as empty.
        binding.etInsCrop.setText(null)
        binding.etGrowingPeriod.setText(null)
        binding.etPlantArea.setText(null)
        binding.llInsCrop.visibility = if (forestFlag) View.VISIBLE else View.GONE
        binding.llGrowingPeriod.visibility = if (forestFlag) View.VISIBLE else View.GONE
        binding.llPlantArea.visibility = if (forestFlag) View.VISIBLE else View.GONE
        //投保面积
        binding.llInstArea.visibility = View.VISIBLE
        mPresenter.applyParam?.actualInsuredQuantity = policyBean.actualInsuredQuantity
        // Only manual mode lets the user edit the insured quantity. In the other modes the policy
        // value is shown read-only with a -- hint.
        if (selectType == TYPE_OTHER_BODY_FILL) {
            binding.etInstArea.isEnabled = true
            binding.etInstArea.setHint(R.string.please_input_data)
        } else {
            binding.etInstArea.isEnabled = false
            binding.etInstArea.hint = "--"
        }
        // Aquaculture joins forest and planting for the area title but not for the extra rows. An
        // aquaculture policy therefore shows the area title while crop and accident area stay
        // hidden.
        if (industryType == "forest" || industryType == "planting" || industryType == "aquaculture") {
            binding.tvInstAreaTitle.text = "投保面积"
        } else {
            binding.tvInstAreaTitle.text = "投保数量"
        }
        // Plant area was cleared above, so calcInsuredRate leaves the ratio empty until a planted
        // area is typed.
        binding.etInstArea.setText(policyBean.actualInsuredQuantity)
        //出险面积
        mPresenter.applyParam?.accidentArea = null
        binding.etAccidentArea.setText(null)
        binding.llAccidentArea.visibility = if (forestFlag) View.VISIBLE else View.GONE
        calcInsuredRate()//计算承保比例

        //受灾程度
        mPresenter.applyParam?.affectedDegree = null
        mPresenter.applyParam?.affectedDegreeRemark = null
        binding.tvAffectedDegree.text = null
        binding.etAffectedDegreeDesc.setText(null)
        binding.llAffectedDegree.visibility = if (forestFlag) View.VISIBLE else View.GONE

        //保险起止时间
        selectInsTime(policyBean.insuranceStartTime, policyBean.insuranceEndTime)

        // Insured name and id are editable only in manual mode.
        if (selectType == TYPE_OTHER_BODY_FILL) {
            binding.etInsPerson.isEnabled = true
            binding.etInsCard.isEnabled = true
            binding.etInsPerson.setHint(R.string.please_input_data)
            binding.etInsCard.setHint(R.string.please_input_data)
        } else {
            binding.etInsPerson.isEnabled = false
            binding.etInsCard.isEnabled = false
            binding.etInsPerson.hint = "--"
            binding.etInsCard.hint = "--"
        }
        // A person picked in the search screen overrides the policy holder. Without one, a
        // new_agriculture subject uses the business name and social credit code, and any other
        // subject uses the name and id card.
        if (personBean != null) {//理赔联系人
            binding.etInsPerson.setText(personBean.name)
            binding.etInsCard.setText(personBean.idCard)
            binding.etInsuredBankAccount.setText(personBean.bankAccount)
            binding.etInsuredBank.setText(personBean.bank);
        } else {//理赔联系人
            if ("new_agriculture" == policyBean.subjectType) {
                binding.etInsPerson.setText(policyBean.businessName)
                binding.etInsCard.setText(policyBean.socialCreditCode)
            } else {
                binding.etInsPerson.setText(policyBean.name)
                binding.etInsCard.setText(policyBean.idCard)
            }
            binding.etInsuredBankAccount.setText(policyBean.bankAccount);
            binding.etInsuredBank.setText(policyBean.bank);
        }
        // Copied explicitly so that applyParam matches the fields even when the text watchers have
        // not been attached yet.
        mPresenter.applyParam?.insuredName = binding.etInsPerson.text.toString()
        mPresenter.applyParam?.insuredIdCode = binding.etInsCard.text.toString()
        mPresenter.applyParam?.insuredBankAccount = binding.etInsuredBankAccount.text.toString()
        mPresenter.applyParam?.insuredBank = binding.etInsuredBank.text.toString()
    }

    /**
     * 投保比例
     */
    private fun calcInsuredRate() {
        // Both texts must pass CommonUtils.isDouble before a BigDecimal is built, so incomplete
        // input clears the label instead of reaching the parser. Example: 50 and 200 pass 50f and
        // 200f to formatPercent, while 50 and an empty field clear the label.
        val instArea: String = binding.etInstArea.text.toString()//投保面积
        val plantArea: String = binding.etPlantArea.text.toString()//种植面积
        if (CommonUtils.isDouble(instArea) && CommonUtils.isDouble(plantArea)) {
            binding.tvInsuredRate.text = MathUtils.formatPercent(
                BigDecimal(instArea).toFloat(),
                BigDecimal(plantArea).toFloat()
            )
        } else {
            binding.tvInsuredRate.text = null
        }
    }


    /**
     * 选择保险公司
     */
    private fun selectCompanyBean(selCompany: CompanyBean?) {
        // The company is kept on the presenter, where the insurance-type row reads
        // insCountyRateList, and its orgId goes into applyParam. A null argument clears both.
        mPresenter.selCompanyBean = selCompany
        mPresenter.applyParam?.orgId = selCompany?.orgId
        binding.tvCompany.text = selCompany?.orgName
        // The company row appears only in manual mode. Every company change, including a reset,
        // clears the insurance type because types come from the company's list.
        binding.llCompany.visibility =
            if (selectType == TYPE_OTHER_BODY_FILL) View.VISIBLE else View.GONE
        selectInsTarget(null, null)
    }

    /**
     * 选择险种
     */
    private fun selectInsTarget(insTarget: String?, unit: String?) {
        // A null insTarget both clears the stored type and empties the label below.
        mPresenter.applyParam?.insTarget = insTarget

        if (selectType == TYPE_OTHER_BODY_FILL) {
            binding.tvInsTarget.setEnabled(true)
            binding.tvInsTarget.setHint(R.string.please_select_data)
            binding.tvInsTargetArrow.visibility = View.VISIBLE
        } else {
            binding.tvInsTarget.setEnabled(false)
            binding.tvInsTarget.hint = "--"
            binding.tvInsTargetArrow.visibility = View.GONE
        }
        binding.tvInsTarget.text = insTarget
        // One unit value labels the planned, insured, planted and accident quantities alike, and
        // it is also stored as plannedInsuredUnit.
        val realUnit = MathUtils.formatCharPlaceholder(unit, "")
        mPresenter.applyParam?.plannedInsuredUnit = realUnit
        binding.tvInsUnit.text = realUnit
        binding.tvInstAreaUnit.text = realUnit
        binding.tvPlantAreaUnit.text = realUnit
        binding.tvAccidentAreaUnit.text = realUnit
    }

    /**
     * 选择保单保险起止时间
     */
    private fun selectInsTime(startTime: String?, endTime: String?) {
        // Times are cut to yyyy-MM-dd, the pattern the date pickers store and submit parses.
        val startDate = DateTimeUtils.formatYMdHmsTime(startTime, "yyyy-MM-dd")
        val endDate = DateTimeUtils.formatYMdHmsTime(endTime, "yyyy-MM-dd")
        mPresenter.applyParam?.insuranceStartTime = startDate
        mPresenter.applyParam?.insuranceEndTime = endDate
        // Manual mode shows separate editable start and end rows. The other modes show one
        // read-only range row, left empty unless both dates are present.
        if (selectType == TYPE_OTHER_BODY_FILL) {
            binding.llInsTime.visibility = View.GONE
            binding.llInsStartTime.visibility = View.VISIBLE
            binding.llInsEndTime.visibility = View.VISIBLE
            binding.tvInsStartTime.text = startDate
            binding.tvInsEndTime.text = endDate
        } else {
            binding.llInsTime.visibility = View.VISIBLE
            binding.llInsStartTime.visibility = View.GONE
            binding.llInsEndTime.visibility = View.GONE
            if (StringUtils.isTrimEmpty(startDate) || StringUtils.isTrimEmpty(endDate)) {
                binding.tvInsTime.text = null
            } else {
                binding.tvInsTime.text = "$startDate 至 $endDate"
            }
        }
    }

    /**
     * 保单搜索
     */
    private fun openClaimSearch() {
        // The result comes back through the launcher callback registered in initView.
        val intent = Intent(activity, ClaimSearchActivity::class.java)
        policySearchLauncher?.launch(intent)
    }

    /**
     * Hands the report mobile to the host; the fragment shows nothing else on success.
     */
    override fun onSubmitSuccess() {
        callback?.accept(mPresenter.applyParam?.reportMobile)
    }

    override fun onSubmitFailed(errorMsg: String?) {
        ToastMaker.showShort(errorMsg)
    }

    override fun onClick(v: View) {
        // The soft keyboard is hidden before any row's click is handled.
        KeyboardUtils.hideSoftInput(activity)
        when (v.id) {
            R.id.ll_report_person -> {//报案人
                TimeWidgetUtils.showListPopWindow(activity, v, REPORT_PERSON_LIST) { name, index ->
                    binding.btnReportSelect.text = name
                    // The button label changes even when the same role is picked again, and these
                    // early returns then keep the form intact. OtherBodyFill counts as the
                    // other-person role, so picking "other" again while in it does nothing.
                    if (index == 0 && selectType == TYPE_SELF) return@showListPopWindow
                    if (index == 1 && (selectType == TYPE_OTHER_BODY || selectType == TYPE_OTHER_BODY_FILL)) return@showListPopWindow
                    // A role switch always lands on Self or OtherBody and blanks the policy with
                    // an empty bean. Only Self reloads the own policy list as a picker; other
                    // persons reach policies through the search screen.
                    selectType = if (index == 0) TYPE_SELF else TYPE_OTHER_BODY
                    selectPolicy(InsuranceMemberPolicyBean(), null)

                    if (selectType == TYPE_SELF) {
                        mPresenter.queryMyPolicyList(false)
                    }
                }
            }
            R.id.ll_reportTime -> {//报案时间
                // The picker receives the stored value, and the returned date is stored as given
                // but shown without seconds.
                val selTime = mPresenter.applyParam?.reportTime
                TimeWidgetUtils.showTimeDialog(activity, selTime) { date ->
                    val time = DateTimeUtils.formatYMdHmsTime(date, "yyyy-MM-dd HH:mm")
                    binding.tvReportTime.text = time
                    mPresenter.applyParam?.reportTime = date
                }
            }
            // Self picks from the own policy list, while both other-person modes open the search
            // screen.
            R.id.ll_policyNo -> {//保单号
                if (selectType == TYPE_SELF) {//本人
                    mPresenter.queryMyPolicyList(false)
                } else {//其他人
                    openClaimSearch()
                }
            }
            R.id.ll_insurance_address -> {//保险地址
                // With mustLastSelect false, a pick that stops above the lowest level is accepted,
                // and the dialog opens at the last code in locInfos. Any new address resets the
                // company and the insurance type, because companies are queried by region.
                val config = AreaConfig()
                config.mustLastSelect = false
                config.areaCode = RegionInfoBean.getLastAreaCode(mPresenter.applyParam?.locInfos)
                DialogUtils.showAreaDialog(requireContext(), config)
                { regionInfoBeanList ->
                    binding.tvInsuranceAddress.text = RegionInfoBean.formatArea(regionInfoBeanList)
                    mPresenter.applyParam?.locInfos = regionInfoBeanList
                    selectCompanyBean(null)
                }
            }
            R.id.ll_company -> {//保险公司
                // Companies are looked up by county and town code, so an address that stops above
                // town level is rejected with a toast.
                val countyCode = RegionInfoBean.findLevelRegionCode(
                    mPresenter.applyParam?.locInfos,
                    RegionType.county.type
                )
                val townCode = RegionInfoBean.findLevelRegionCode(
                    mPresenter.applyParam?.locInfos,
                    RegionType.town.type
                )
                if (StringUtils.isTrimEmpty(countyCode) || StringUtils.isTrimEmpty(townCode)) {
                    ToastMaker.showShort("请选择标的地址")
                    return
                }
                mPresenter.queryInsCompanyList(countyCode, townCode)
            }
            R.id.ll_ins_target -> {//险种
                // Types can be picked only in manual mode, and only from the selected company's
                // insCountyRateList.
                if (selectType != TYPE_OTHER_BODY_FILL) return
                if (mPresenter.selCompanyBean == null) {
                    ToastMaker.showLong("请先选择保险公司")
                    return
                }
                DialogUtils.showEnumsDialog(
                    activity,
                    null,
                    null,
                    mPresenter.selCompanyBean?.insCountyRateList,
                    null,
                    null,
                    null
                ) { bean, index ->
                    selectInsTarget(bean.insTarget, bean.unit)
                }
            }
            R.id.ll_ins_start_time -> {//保险开始时间
                val selTime = mPresenter.applyParam?.insuranceStartTime
                // The picker's yyyy-MM-dd HH:mm:ss text is cut to yyyy-MM-dd before it is stored,
                // matching what submit parses. The end-date and accident-date rows below follow
                // the same pattern.
                TimeWidgetUtils.showDateDialog(activity, selTime) { date ->
                    val time = DateTimeUtils.formatTime(
                        date,
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd"
                    )
                    binding.tvInsStartTime.text = time
                    mPresenter.applyParam?.insuranceStartTime = time
                }
            }
            R.id.ll_ins_end_time -> {//保险结束时间
                val selTime = mPresenter.applyParam?.insuranceEndTime
                TimeWidgetUtils.showDateDialog(activity, selTime) { date ->
                    val time = DateTimeUtils.formatTime(
                        date,
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd"
                    )
                    binding.tvInsEndTime.text = time
                    mPresenter.applyParam?.insuranceEndTime = time
                }
            }
            R.id.ll_affectedDegree -> {//受灾程度
                val selectedCode = mPresenter.applyParam?.affectedDegree
                DialogUtils.showDictEnumsDialog(
                    activity,
                    selectedCode,
                    "affected_degree"
                ) { bean ->
                    binding.tvAffectedDegree.text = bean.value
                    mPresenter.applyParam?.affectedDegree = bean.code
                    // Codes that DictType.isOtherDictType accepts show the free-text field. Any
                    // other code clears the stored remark and hides the field.
                    if (DictType.isOtherDictType(bean.code)) {
                        binding.etAffectedDegreeDesc.visibility = View.VISIBLE
                        EditTextUtils.requestEditTextFocus(binding.etAffectedDegreeDesc)
                    } else {
                        mPresenter.applyParam?.affectedDegreeRemark = null
                        binding.etAffectedDegreeDesc.visibility = View.GONE
                    }
                }
            }
            R.id.ll_accidentReason -> {//出险原因
                // Opened single-select on the accident_reason dictionary. Only the first picked
                // entry is kept, and an empty pick clears the reason and hides the remark field.
                LoanUseDialog.with(activity)
                    .setDictType("accident_reason")
                    .isLastLimit(true)
                    .isSingleSelect(true)
                    .onYes { selectList ->
                        val bean = selectList?.firstOrNull()
                        binding.tvAccidentReason.text = bean?.value
                        mPresenter.applyParam?.accidentReason = bean?.code
                        if (DictType.isOtherDictType(bean?.code)) {
                            binding.etAccidentReasonDesc.visibility = View.VISIBLE
                            EditTextUtils.requestEditTextFocus(binding.etAccidentReasonDesc)
                        } else {
                            mPresenter.applyParam?.accidentReasonRemark = null
                            binding.etAccidentReasonDesc.visibility = View.GONE
                        }
                    }.show()
            }
            R.id.ll_insuredBank -> {//开户行
                val selectedCode = mPresenter.applyParam?.insuredBank
                val dictType = "open_bank"
                DialogUtils.showDictEnumsDialog(
                    activity, selectedCode, dictType
                ) { bean ->
                    binding.tvInsuredBank.text = bean.value
                    // Clearing fires the watcher, which writes an empty string to insuredBank, so
                    // the final value must be set after it. For "other", insuredBank stays null
                    // until the user types a bank. Otherwise the entry's display value, not its
                    // code, is stored.
                    binding.etInsuredBank.text.clear()
                    if (DictType.isOtherDictType(bean.code)) {
                        binding.etInsuredBank.visibility = View.VISIBLE
                        mPresenter.applyParam?.insuredBank = null
                        EditTextUtils.requestEditTextFocus(binding.etInsuredBank)
                    } else {
                        binding.etInsuredBank.visibility = View.GONE
                        mPresenter.applyParam?.insuredBank = bean.value
                    }
                }
            }
            R.id.ll_accidentDate -> {//出险时间
                val selTime = mPresenter.applyParam?.accidentDate
                TimeWidgetUtils.showDateDialog(activity, selTime) { date ->
                    val time = DateTimeUtils.formatTime(
                        date,
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd"
                    )
                    binding.tvAccidentDate.text = time
                    mPresenter.applyParam?.accidentDate = time
                }
            }
            R.id.ll_accidentPlace -> {//出险地点
                val config = AreaConfig()
                config.mustLastSelect = false
                config.minRegionType = RegionType.village.type
                // The accident place lives on applyParam through setRegionInfo and may go down to
                // village level. The label shows getAccidentPlace.
                config.areaCode = RegionInfoBean.getLastAreaCode(mPresenter.applyParam?.getRegionInfo())
                DialogUtils.showAreaDialog(requireContext(), config)
                { regionInfoBeanList ->
                    mPresenter.applyParam?.setRegionInfo(regionInfoBeanList)
                    binding.tvAccidentPlace.text = mPresenter.applyParam?.getAccidentPlace()
                }
            }
            R.id.btn_submit -> {//提交
                submit()
            }
        }
    }

    /**
     * 提交
     */
    private fun submit() {
        // Set before any check, so it reflects the current mode even when a check below stops the
        // submit.
        mPresenter.applyParam?.isNotSystemPolicy = selectType == TYPE_OTHER_BODY_FILL

        //报案时间
        if (StringUtils.isTrimEmpty(mPresenter.applyParam?.reportTime)) {
            ToastMaker.showShort("请选择报案时间")
            return
        }
        //报案号码
        if (StringUtils.isTrimEmpty(mPresenter.applyParam?.reportMobile)) {
            ToastMaker.showShort("请填写报案人手机号")
            return
        }
        //理赔保单
        if (StringUtils.isTrimEmpty(mPresenter.applyParam?.policyNo)) {
            ToastMaker.showShort("请选择保单")
            return
        }
        //保险公司
        if (selectType == TYPE_OTHER_BODY_FILL) {
            if (StringUtils.isTrimEmpty(mPresenter.applyParam?.orgId)) {
                ToastMaker.showShort("请先选择保险公司")
                return
            }
        }
        //险种
        if (selectType == TYPE_OTHER_BODY_FILL) {
            if (StringUtils.isTrimEmpty(mPresenter.applyParam?.insTarget)) {
                ToastMaker.showShort("请选择投保险种")
                return
            }
        }
        //保险期限区间
        if (selectType == TYPE_OTHER_BODY_FILL) {
            val start = DateTimeUtils.getDateTime(
                mPresenter.applyParam?.insuranceStartTime,
                "yyyy-MM-dd"
            )
            val end = DateTimeUtils.getDateTime(
                mPresenter.applyParam?.insuranceEndTime,
                "yyyy-MM-dd"
            )
            // Missing or unparseable dates stop here. A start equal to the end passes, since only
            // start.isAfter(end) is rejected.
            if (start == null || end == null) {
                ToastMaker.showShort("请填写保险期限区间")
                return
            }
            if (start.isAfter(end)) {
                ToastMaker.showShort("保险开始日期不能大于结束日期")
                return
            }
        }
        //出险原因
        if (StringUtils.isTrimEmpty(mPresenter.applyParam?.accidentReason)) {
            ToastMaker.showShort("请选择出险原因")
            return
        }
        if (DictType.isOtherDictType(mPresenter.applyParam?.accidentReason)) {
            if (StringUtils.isTrimEmpty(mPresenter.applyParam?.accidentReasonRemark)) {
                ToastMaker.showShort("请填写其它出险原因")
                return
            }
        }
        //业务字段（不同险种不一样）
        if (mPresenter.applyParam?.industryType == "forest" || mPresenter.applyParam?.industryType == "planting") {
            if (StringUtils.isTrimEmpty(mPresenter.applyParam?.insCrop)) {
                ToastMaker.showShort("请填写农作物")
                return
            }
            if (StringUtils.isTrimEmpty(mPresenter.applyParam?.growingPeriod)) {
                ToastMaker.showShort("请填写生长期")
                return
            }
            if (StringUtils.isTrimEmpty(mPresenter.applyParam?.plantArea)) {
                ToastMaker.showShort("请选择种植面积")
                return
            }
            if (selectType == TYPE_OTHER_BODY_FILL) {
                if (StringUtils.isTrimEmpty(mPresenter.applyParam?.actualInsuredQuantity)) {
                    ToastMaker.showShort("请填写投保面积")
                    return
                }
            }
            if (StringUtils.isTrimEmpty(mPresenter.applyParam?.accidentArea)) {
                ToastMaker.showShort("请选择出险面积")
                return
            }
            if (StringUtils.isTrimEmpty(mPresenter.applyParam?.affectedDegree)) {
                ToastMaker.showShort("请选择受灾程度")
                return
            }
            if (DictType.isOtherDictType(mPresenter.applyParam?.affectedDegree)) {
                if (StringUtils.isTrimEmpty(mPresenter.applyParam?.affectedDegreeRemark)) {
                    ToastMaker.showShort("请填写其它受灾程度描述")
                    return
                }
            }
        }
        //被保险人
        if (selectType == TYPE_OTHER_BODY_FILL) {
            if (StringUtils.isTrimEmpty(mPresenter.applyParam?.insuredName)) {
                ToastMaker.showShort("请填写被保险人")
                return
            }
        }
        if (selectType == TYPE_OTHER_BODY_FILL) {
            if (StringUtils.isTrimEmpty(mPresenter.applyParam?.insuredIdCode)) {
                ToastMaker.showShort("请填写被保险人身份证号或统一社会信用代码")
                return
            }
        }
        //被保险人银行卡
        if (StringUtils.isTrimEmpty(mPresenter.applyParam?.insuredBankAccount)) {
            ToastMaker.showShort("请填写被保险人银行账号")
            return
        }
        if (StringUtils.isTrimEmpty(mPresenter.applyParam?.insuredBank)) {
            ToastMaker.showShort("请填写被保险人银行卡开户行")
            return
        }
        //出险时间
        if (StringUtils.isTrimEmpty(mPresenter.applyParam?.accidentDate)) {
            ToastMaker.showShort("请选择出险时间")
            return
        }
        // The coverage check runs only when both dates are set. Dates compare at day precision, so
        // an accident on the start day or the end day is accepted, and one day before the start is
        // rejected.
        if (!StringUtils.isTrimEmpty(mPresenter.applyParam?.insuranceStartTime) && !StringUtils.isTrimEmpty(mPresenter.applyParam?.insuranceEndTime)) {
            val accidentTime = DateTimeUtils.getDateTime(
                mPresenter.applyParam?.accidentDate,
                "yyyy-MM-dd"
            )
            val startTime = DateTimeUtils.getDateTime(
                mPresenter.applyParam?.insuranceStartTime,
                "yyyy-MM-dd"
            )
            val endTime = DateTimeUtils.getDateTime(
                mPresenter.applyParam?.insuranceEndTime,
                "yyyy-MM-dd"
            )
            if (accidentTime!!.isBefore(startTime) || accidentTime.isAfter(endTime)) {
                ToastMaker.showShort("出险时间不在此保单保障范围内，请重新选择")
                return
            }
        }
        //出险地点
        if (mPresenter.applyParam?.isRegionFilled() == false) {
            ToastMaker.showShort("请选择出险地点")
            return
        }

        //上报
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["industryType"] = mPresenter.applyParam?.industryType
        params["policyNo"] = mPresenter.applyParam?.policyNo
        params["reportName"] = mPresenter.applyParam?.reportName
        params["insTarget"] = mPresenter.applyParam?.insTarget
        params["insuredName"] = mPresenter.applyParam?.insuredName
        UmengEventReport.onEvent("insurance_claim_apply_submit_click", params)
        //提交
        mPresenter.submitApply()
    }

    /**
     * The callback is kept until it is replaced, and passing null stops success notifications.
     */
    fun setCallback(callback: Utils.Consumer<String>?) {
        this.callback = callback
    }
}
