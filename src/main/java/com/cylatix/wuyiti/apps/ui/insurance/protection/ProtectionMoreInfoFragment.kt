/*
 * Shows a summary of one insurance application and opens the full detail screen when tapped. The
 * record is placed in arguments by create, read in onCreate, and drawn in initView. A null record
 * leaves the text views untouched, but the click listener is still installed and then does
 * nothing.
 */
package com.cylatix.wuyiti.apps.ui.insurance.protection

import android.os.Bundle
import android.view.View

import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceDetailBean
import com.cylatix.wuyiti.apps.databinding.FragmentProtectionMoreInfoBinding
import com.cylatix.wuyiti.apps.ui.insurance.InsuranceDetailActivity

import core.colin.basic.utils.display.ResUtils

import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter

class ProtectionMoreInfoFragment : BaseFragment<FragmentProtectionMoreInfoBinding, IBasePresenter<*>>() {

    companion object {
        fun create(bean: InsuranceDetailBean?): ProtectionMoreInfoFragment {
            return ProtectionMoreInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_extra", bean)
                }
            }
        }
    }

    private var bean: InsuranceDetailBean? = null


    override fun getLayoutRes() = R.layout.fragment_protection_more_info

    override fun getViewBinding(view: View): FragmentProtectionMoreInfoBinding {
        return FragmentProtectionMoreInfoBinding.bind(view)
    }

    override fun initPresenter(): IBasePresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bean = arguments?.getParcelable("key_extra")
    }

    override fun initView() {
        bean?.apply {
            binding!!.tvTypeName.text = insTarget
            // Maps the status code to a string resource. Any other code, including null, leaves
            // the status text as the layout sets it.
            when (applyStatus) {
                "submit" -> {//待受理
                    binding!!.tvStatus.setText(R.string.loan_handle_wait_sure)
                }

                "not_accepted" -> {//待补充
                    binding!!.tvStatus.setText(R.string.loan_handle_not_sure)
                }

                "accepted" -> {//审核中
                    binding!!.tvStatus.setText(R.string.loan_handle_wait_audit)
                }

                "reject" -> {//审核拒绝
                    binding!!.tvStatus.setText(R.string.loan_handle_audit_refuse)
                }

                "pass" -> {//审核通过
                    binding!!.tvStatus.setText(R.string.loan_handle_completed)
                }
            }
            binding!!.tvPersonName.text = name
            binding!!.tvApplyNo.text = applyNo
            binding!!.tvTime.text = createdTime
            // The reason line is shown only for not_accepted and reject. Its text is a prefix
            // string followed by getReason's result for that status. Every other status, including
            // null, hides it.
            if ("not_accepted" == applyStatus || "reject" == applyStatus) {
                binding!!.tvReason.visibility = View.VISIBLE
                binding!!.tvReason.text = ResUtils.getString(R.string.loan_handle_not_reason) + getReason(applyStatus)

            } else {
                binding!!.tvReason.visibility = View.GONE
            }
        }
        // The listener reads bean at click time, so a null record makes the tap a no-op. Otherwise
        // the record's id is passed to open the detail activity.
        binding!!.infoLayout.setOnClickListener {
            bean?.apply {
                InsuranceDetailActivity.start(requireContext(), id)
            }
        }
    }
}
