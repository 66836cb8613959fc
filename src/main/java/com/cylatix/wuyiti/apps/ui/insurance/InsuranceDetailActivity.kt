/*
 * Shows the details of one insurance application and lets the applicant withdraw it while it still
 * awaits confirmation. start puts the application id into the "id" extra, and initPresenter reads
 * it back to build the presenter. initView then asks the presenter for the detail, and the result
 * comes back through the InsuranceDetailView callbacks this class implements.
 * onInsuranceDetailSuccess fills the page from the bean and picks which rows are visible by
 * application status, industry type and subject type. Withdrawing goes from a confirmation dialog
 * to the presenter. On success it posts an InsApplyEvent and then closes the page.
 */
package com.cylatix.wuyiti.apps.ui.insurance

import android.content.Context
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceDetailBean
import com.cylatix.wuyiti.apps.databinding.ActivityInsuranceDetailBinding
import com.cylatix.wuyiti.apps.ui.insurance.contract.presenter.InsuranceDetailPresenter
import com.cylatix.wuyiti.apps.ui.insurance.contract.view.InsuranceDetailView
import com.cylatix.wuyiti.apps.utils.DataUtils
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.event.insurance.InsApplyEvent
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.time.DateTimeUtils
import java.util.Objects
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

class InsuranceDetailActivity : ToolbarActivity<ActivityInsuranceDetailBinding, InsuranceDetailPresenter>(),
    InsuranceDetailView, View.OnClickListener {
    companion object {

        /**
         * The id is stored under the key "id", which initPresenter reads. A null id is stored as
         * is and reaches the presenter as null.
         */
        fun start(context: Context, id: String?) {
            val intent = Intent(context, InsuranceDetailActivity::class.java).apply {
                putExtra("id", id)
            }
            context.startActivity(intent)
        }
    }

    override fun getPageName(): String {
        return "保险申请记录详情页"
    }

    override fun getContentViewBinding(): ActivityInsuranceDetailBinding {
        return ActivityInsuranceDetailBinding.inflate(layoutInflater)
    }

    override fun initPresenter(): InsuranceDetailPresenter {
        // getStringExtra returns null when the activity was started without the "id" extra, for
        // example not through start.
        val id = intent.getStringExtra("id")
        return InsuranceDetailPresenter(id)
    }

    override fun initView() {
        super.initView()
        // The detail request goes out before the click listener is set. Whether the withdraw
        // button is visible is decided only in onInsuranceDetailSuccess.
        mPresenter.queryInsuranceDetail()
        tBinding.btnWithdraw.setOnClickListener(this)
    }

    /**
     * bean!! throws if the presenter reports success with a null bean. Each status branch below
     * takes its handler rows from bean.getHandleResult with a status key. It uses !!, so a bean
     * whose status has no matching handle record crashes here. For example, "reject" needs both an
     * "accepted" and a "reject" record. A status outside the five handled ones leaves the status
     * texts and row visibility as the layout defines them.
     */
    override fun onInsuranceDetailSuccess(bean: InsuranceDetailBean?) {
        // The button is hidden first so that only the "submit" branch makes it visible again.
        // Withdrawal is therefore offered only before the application is handled.
        tBinding.btnWithdraw.visibility = View.GONE
        tBinding.tvTypeName.text = bean!!.insTarget
        if ("submit" == bean.applyStatus) {
            tBinding.btnWithdraw.visibility = View.VISIBLE
            tBinding.tvStatus.setText(R.string.loan_handle_wait_sure)
            tBinding.tvApplyStatus.setText(R.string.loan_handle_wait_sure)
            tBinding.tvAcceptTime.visibility = View.GONE
            tBinding.tvAcceptName.visibility = View.GONE
            tBinding.tvAuditTime.visibility = View.GONE
            tBinding.tvAuditName.visibility = View.GONE
            tBinding.tvApplyReason.visibility = View.GONE
        } else if ("not_accepted" == bean.applyStatus) {
            tBinding.tvStatus.setText(R.string.loan_handle_not_sure)
            tBinding.tvApplyStatus.setText(R.string.loan_handle_not_sure)
            tBinding.tvAcceptTime.visibility = View.VISIBLE
            tBinding.tvAcceptName.visibility = View.VISIBLE
            tBinding.tvAuditTime.visibility = View.GONE
            tBinding.tvAuditName.visibility = View.GONE
            tBinding.tvApplyReason.visibility = View.VISIBLE
            val handleResult = bean.getHandleResult("not_accepted")!!
            tBinding.tvAcceptTime.text = handleResult.handleTime
            tBinding.tvAcceptName.text = handleResult.handler + "/" + handleResult.orgName
            tBinding.tvApplyReason.text = handleResult.handleDes
        } else if ("accepted" == bean.applyStatus) {
            tBinding.tvStatus.setText(R.string.loan_handle_wait_audit)
            tBinding.tvApplyStatus.setText(R.string.loan_handle_wait_audit)
            tBinding.tvAcceptTime.visibility = View.VISIBLE
            tBinding.tvAcceptName.visibility = View.VISIBLE
            tBinding.tvAuditTime.visibility = View.GONE
            tBinding.tvAuditName.visibility = View.GONE
            tBinding.tvApplyReason.visibility = View.GONE
            val handleResult = bean.getHandleResult("accepted")!!
            tBinding.tvAcceptTime.text = handleResult.handleTime
            tBinding.tvAcceptName.text =
                MathUtils.formatCharPlaceholder(handleResult.handler) + "/" + MathUtils.formatCharPlaceholder(handleResult.orgName)
        } else if ("reject" == bean.applyStatus) {
            tBinding.tvStatus.setText(R.string.loan_handle_audit_refuse)
            tBinding.tvApplyStatus.setText(R.string.loan_handle_audit_refuse)
            tBinding.tvAcceptTime.visibility = View.VISIBLE
            tBinding.tvAcceptName.visibility = View.VISIBLE
            tBinding.tvAuditTime.visibility = View.VISIBLE
            tBinding.tvAuditName.visibility = View.VISIBLE
            tBinding.tvApplyReason.visibility = View.VISIBLE
            val acceptResult = bean.getHandleResult("accepted")!!
            tBinding.tvAcceptTime.text = acceptResult.handleTime
            tBinding.tvAcceptName.text =
                MathUtils.formatCharPlaceholder(acceptResult.handler) + "/" + MathUtils.formatCharPlaceholder(acceptResult.orgName)
            val rejectResult = bean.getHandleResult("reject")!!
            tBinding.tvAuditTime.text = rejectResult.handleTime
            tBinding.tvAuditName.text =
                MathUtils.formatCharPlaceholder(rejectResult.handler) + "/" + MathUtils.formatCharPlaceholder(rejectResult.orgName)
            tBinding.tvApplyReason.text = rejectResult.handleDes
        } else if ("pass" == bean.applyStatus) {
            tBinding.tvStatus.setText(R.string.loan_handle_completed)
            tBinding.tvApplyStatus.setText(R.string.loan_handle_completed)
            tBinding.tvAcceptTime.visibility = View.VISIBLE
            tBinding.tvAcceptName.visibility = View.VISIBLE
            tBinding.tvAuditTime.visibility = View.VISIBLE
            tBinding.tvAuditName.visibility = View.VISIBLE
            tBinding.tvApplyReason.visibility = View.GONE
            val acceptResult = bean.getHandleResult("accepted")!!
            tBinding.tvAcceptTime.text = acceptResult.handleTime
            tBinding.tvAcceptName.text =
                MathUtils.formatCharPlaceholder(acceptResult.handler) + "/" + MathUtils.formatCharPlaceholder(acceptResult.orgName)
            val passResult = bean.getHandleResult("pass")!!
            tBinding.tvAuditTime.text = passResult.handleTime
            tBinding.tvAuditName.text =
                MathUtils.formatCharPlaceholder(passResult.handler) + "/" + MathUtils.formatCharPlaceholder(passResult.orgName)
        }

        tBinding.tvPersonName.text = bean.name
        tBinding.tvApplyNo.text = bean.applyNo
        tBinding.tvTime.text = bean.createdTime
        // The reason line is shown only for the two refusal statuses. It is the prefix string
        // followed by whatever bean.getReason returns for the current status.
        if ("not_accepted" == bean.applyStatus || "reject" == bean.applyStatus) {
            tBinding.tvReason.visibility = View.VISIBLE
            tBinding.tvReason.text =
                ResUtils.getString(R.string.loan_handle_not_reason) + bean.getReason(bean.applyStatus)
        } else {
            tBinding.tvReason.visibility = View.GONE
        }
        tBinding.tvCompany.text = bean.orgName
        tBinding.tvCompanyDept.text = bean.orgDeptName
        tBinding.tvBankAccount.text = bean.bankAccount
        tBinding.tvBankName.text = bean.bank
        tBinding.tvHasPoor.text = MathUtils.formatBooleanChineseChar(bean.isPoor)
        // The industry type code is turned into its display text by the dictionary service
        // obtained through ARouter. .value is read directly on the result of getDictBean.
        tBinding.tvInsuranceCate.text = ARouter.getInstance().navigation(IDictDataService::class.java)
            .getDictBean(bean.industryType, DictType.industry_type).value
        tBinding.tvInsuranceType.text = bean.insTarget
        tBinding.tvDesc.text = bean.minimumStandard
        // The address row's title depends on the industry type, so the same row is used for every
        // kind of insured target.
        tBinding.tvInsuranceAddress.setTitle(DataUtils.getInsuranceAddressTitle(bean.industryType))
        tBinding.tvInsuranceAddress.text = bean.targetAddress
        // Breeding shows the scale, looked up in the breeding_scale dictionary, and the animal
        // age. Forest shows only the tree age. Planting and any other type hide all three rows.
        if ("breeding_industry" == bean.industryType) {
            tBinding.tvFarmingScale.visibility = View.VISIBLE
            tBinding.tvAnimalCount.visibility = View.VISIBLE
            tBinding.tvTreeCount.visibility = View.GONE
            tBinding.tvFarmingScale.text = ARouter.getInstance().navigation(IDictDataService::class.java)
                .getDictBean(bean.breedingScale, DictType.breeding_scale).value
            tBinding.tvAnimalCount.text = bean.animalAge
        } else if ("forest" == bean.industryType) {
            tBinding.tvFarmingScale.visibility = View.GONE
            tBinding.tvAnimalCount.visibility = View.GONE
            tBinding.tvTreeCount.visibility = View.VISIBLE
            tBinding.tvTreeCount.text = bean.treeAge
        } else if ("planting" == bean.industryType) {
            tBinding.tvFarmingScale.visibility = View.GONE
            tBinding.tvAnimalCount.visibility = View.GONE
            tBinding.tvTreeCount.visibility = View.GONE
        } else {
            tBinding.tvFarmingScale.visibility = View.GONE
            tBinding.tvAnimalCount.visibility = View.GONE
            tBinding.tvTreeCount.visibility = View.GONE
        }
        tBinding.tvUnit.text = bean.unit
        // The planned quantity is formatted with false as the second argument, unlike the amount
        // fields below, which pass true.
        tBinding.tvNum.text = MathUtils.formatNumPlaceholder(bean.plannedInsuredAmount, false)
        tBinding.tvUnitCost.text = MathUtils.formatNumPlaceholder(bean.perUnitPremium, true)
        tBinding.tvRate.text = bean.ratePrecent
        tBinding.tvUnitAmount.text = MathUtils.formatNumPlaceholder(bean.perUnitInsuredAmount, true)
        tBinding.tvPreTotalAmount.text = MathUtils.formatNumPlaceholder(bean.estimatedInsuredAmount, true)
        tBinding.tvSelfInsuranceCost.text = MathUtils.formatNumPlaceholder(bean.estimatedSelfPay, true)
        tBinding.recyclerView.setList(bean.targetImages)
        // StringUtils.isTrimEmpty is true for null or whitespace-only text. In that case the image
        // row gets the "--" hint; otherwise the hint is cleared.
        tBinding.tvTargetView.setHint(if (!StringUtils.isTrimEmpty(bean.targetImages)) null else "--")
        val subjectType = bean.subjectType
        tBinding.tvSubjectType.text = SubjectType.getSubjectTitle(subjectType)
        // "new_agriculture" fills the shared rows with business fields and hides the ownership
        // row. "farmer" fills them with householder fields and shows ownership built from isOwner
        // and ownerRelType. Any other subject type leaves these rows as they were.
        if ("new_agriculture" == subjectType) {
            tBinding.tvName.setFieldValue("主体名称",bean.businessName)
            tBinding.tvIdcard.setFieldValue("法人身份证号",bean.legalPersonIdCard)
            tBinding.tvPhone.setFieldValue("法人联系方式",bean.legalPersonPhone)
            tBinding.tvAddress.setFieldValue("经营地址",bean.businessAddr)
            tBinding.tvOwnerShip.visibility = View.GONE
        } else if ("farmer" == subjectType) {
            tBinding.tvName.setFieldValue("户主姓名",bean.ownerName)
            tBinding.tvIdcard.setFieldValue("户主身份证号",bean.ownerIdCard)
            tBinding.tvPhone.setFieldValue("户主联系方式",bean.ownerPhone)
            tBinding.tvAddress.setFieldValue("家庭地址",bean.familyAddr)
            tBinding.tvOwnerShip.visibility = View.VISIBLE
            tBinding.tvOwnerShip.text = DataFormatUtils.getOwnerDesc(bean.isOwner, bean.ownerRelType)
        }
        tBinding.tvCreditScore.text = MathUtils.stripTrailingZerosDefault(bean.baseCreditScore)
        tBinding.tvCreditLevel.text = DataFormatUtils.formatCreditLevel(bean.baseCreditLevel)
        tBinding.tvApplyName.text = bean.name
        tBinding.tvApplyCard.text = bean.idCard
        tBinding.tvApplyPhone.text = bean.phone
        tBinding.tvApplySex.text = bean.sexDesc
        // The pass result block needs both the "pass" status and a non-null applyResult. The !!
        // calls below rely on this check.
        if ("pass" == bean.applyStatus && Objects.nonNull(bean.applyResult)) {
            tBinding.llPassResult.visibility = View.VISIBLE
            tBinding.tvPolicyNo.text = bean.applyResult!!.policyNo
            tBinding.tvActualQuantity.text = MathUtils.formatNumPlaceholder(bean.applyResult!!.actualInsuredQuantity, true)
            // Dates are formatted as "yyyy-MM-dd". The insurance period on the next line joins the
            // start and end dates with " 至 ".
            tBinding.issueTime.text = DateTimeUtils.formatYMdHmsTime(bean.applyResult!!.issueTime, "yyyy-MM-dd")
            tBinding.tvInsuranceTime.text = DateTimeUtils.formatYMdHmsTime(bean.applyResult!!.insuranceStartTime, "yyyy-MM-dd") + " 至 " + DateTimeUtils.formatYMdHmsTime(bean.applyResult!!.insuranceEndTime, "yyyy-MM-dd")
            tBinding.tvTotalAmount.text = MathUtils.formatNumPlaceholder(bean.applyResult!!.totalInsuredAmount, true)
            tBinding.tvTotalInsuranceAmount.text = MathUtils.formatNumPlaceholder(bean.applyResult!!.totalPremium, true)
            tBinding.tvCentralAmount.text = MathUtils.formatNumPlaceholder(bean.applyResult!!.centralSubsidyAmount, true)
            tBinding.tvAutonomousAmount.text = MathUtils.formatNumPlaceholder(bean.applyResult!!.autonomousSubsidyAmount, true)
            tBinding.tvCityAmount.text = MathUtils.formatNumPlaceholder(bean.applyResult!!.citySubsidyAmount, true)
            tBinding.tvCountyAmount.text = MathUtils.formatNumPlaceholder(bean.applyResult!!.countySubsidyAmount, true)
            tBinding.tvActualSelfPay.text = MathUtils.formatNumPlaceholder(bean.applyResult!!.actualSelfPay, true)
            tBinding.tvInstructions.text = bean.applyResult!!.otherInstructions
        } else {
            // Hidden for every other case, including "pass" with no applyResult.
            tBinding.llPassResult.visibility = View.GONE
        }
    }

    /**
     * Without detail data the page has nothing to show, so the only button closes the activity.
     */
    override fun onInsuranceDetailFailed(errorMsg: String?) {
        TipNewDialog.with(getActivity(), false).singleYesBtn()
            .message(errorMsg)
            .onYes {
                finish()
            }.show()
    }

    override fun onWithDrawSuccess() {
        // The event is posted before the dialog appears, so it goes out whether or not the user
        // taps the dialog's button.
        InsApplyEvent().post()
        TipNewDialog.with(getActivity(), false).singleYesBtn()
            .message(R.string.withdraw_apply_success)
            .onYes {
                finish()
            }.show()
    }

    override fun onWithDrawFailed(errorMsg: String?) {
        // A failed withdrawal only shows a toast and keeps the page open, so the button can be
        // pressed again.
        ToastMaker.showLong(errorMsg)
    }

    override fun onClick(v: View) {
        // The presenter's withdrawal call runs only from the dialog's confirm action. Cancelling
        // just dismisses the dialog.
        if (v.id == R.id.btn_withdraw) {
            TipNewDialog.with(getActivity(), false)
                .message(R.string.insurance_withdraw)
                .noText(R.string.common_btn_cancel)
                .yesText(R.string.common_btn_sure)
                .onYes {
                    mPresenter.withDrawlInsApply()
                }.show()
        }
    }

}
