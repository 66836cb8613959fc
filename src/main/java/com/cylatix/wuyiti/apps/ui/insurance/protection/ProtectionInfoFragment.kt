/*
 * Shows the issued-policy details of one insurance record. The companion factory stores the record
 * in the fragment's arguments, onCreate reads it back into a field, and initView copies the apply
 * result's fields into the bound text views. That order matters because initView reads only the
 * field that onCreate fills. Nothing is written when the record or its apply result is absent.
 */
package com.cylatix.wuyiti.apps.ui.insurance.protection

import android.os.Bundle
import android.view.View

import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceDetailBean
import com.cylatix.wuyiti.apps.databinding.FragmentProtectionInfoBinding

import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.time.DateTimeUtils

import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter

class ProtectionInfoFragment : BaseFragment<FragmentProtectionInfoBinding, IBasePresenter<*>>() {

    companion object {
        /**
         * Keeping the record in arguments rather than a constructor parameter lets it survive when
         * the system recreates the fragment. A null record is accepted and leads to an unfilled
         * screen.
         */
        fun create(bean: InsuranceDetailBean?): ProtectionInfoFragment {
            return ProtectionInfoFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read back in onCreate.
                    putParcelable("key_extra", bean)
                }
            }
        }
    }

    private var bean: InsuranceDetailBean? = null


    override fun getLayoutRes() = R.layout.fragment_protection_info

    override fun getViewBinding(view: View): FragmentProtectionInfoBinding {
        return FragmentProtectionInfoBinding.bind(view)
    }

    /**
     * No presenter is created, since the screen only displays data passed in through arguments.
     */
    override fun initPresenter(): IBasePresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bean = arguments?.getParcelable("key_extra")
    }

    override fun initView() {
        val applyResult = bean?.applyResult
        // Returns early when either the record or its apply result is null, so the bean!! and
        // applyResult!! uses below cannot fail on those two values.
        if (applyResult == null) {
            return
        } else {
            binding!!.tvHasPoor.text = MathUtils.formatBooleanChineseChar(bean!!.isPoor)
            binding!!.tvTypeName.text = bean!!.insTarget
            binding!!.tvCompany.text = bean!!.orgName
            binding!!.tvPolicyNo.text = bean!!.applyResult!!.policyNo
            binding!!.tvActualQuantity.text =
                MathUtils.formatNumPlaceholder(bean!!.applyResult!!.actualInsuredQuantity, true)
            binding!!.issueTime.text = DateTimeUtils.formatYMdHmsTime(bean!!.applyResult!!.issueTime, "yyyy-MM-dd")
            // Joins the start and end dates into one range: the start date, the separator 至, then
            // the end date. Each date is formatted with the year-month-day pattern.
            binding!!.tvInsuranceTime.text =
                "${DateTimeUtils.formatYMdHmsTime(bean!!.applyResult!!.insuranceStartTime, "yyyy-MM-dd")} 至 ${DateTimeUtils.formatYMdHmsTime(bean!!.applyResult!!.insuranceEndTime, "yyyy-MM-dd")}"
            // Every amount field here goes through the same number formatter with the flag true,
            // so all of them are rendered the same way.
            binding!!.tvTotalAmount.text =
                MathUtils.formatNumPlaceholder(bean!!.applyResult!!.totalInsuredAmount, true)
            binding!!.tvTotalInsuranceAmount.text =
                MathUtils.formatNumPlaceholder(bean!!.applyResult!!.totalPremium, true)
            binding!!.tvCentralAmount.text =
                MathUtils.formatNumPlaceholder(bean!!.applyResult!!.centralSubsidyAmount, true)
            binding!!.tvAutonomousAmount.text =
                MathUtils.formatNumPlaceholder(bean!!.applyResult!!.autonomousSubsidyAmount, true)
            binding!!.tvCityAmount.text =
                MathUtils.formatNumPlaceholder(bean!!.applyResult!!.citySubsidyAmount, true)
            binding!!.tvCountyAmount.text =
                MathUtils.formatNumPlaceholder(bean!!.applyResult!!.countySubsidyAmount, true)
            binding!!.tvActualSelfPay.text =
                MathUtils.formatNumPlaceholder(bean!!.applyResult!!.actualSelfPay, true)
            binding!!.tvOtherAmount.text =
                MathUtils.formatNumPlaceholder(bean!!.applyResult!!.otherSubsidyAmount, true)
            binding!!.tvInstructions.text = bean!!.applyResult!!.otherInstructions
        }
    }
}
