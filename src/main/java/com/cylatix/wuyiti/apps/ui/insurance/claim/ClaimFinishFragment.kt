/*
 * Shows the claim success page. The mobile number from the fragment arguments is formatted into a
 * string resource, the status view is switched to its upload state, and the top step indicator
 * moves from the form step to the finish step. The arguments exist only when the fragment is built
 * through create.
 */
package com.cylatix.wuyiti.apps.ui.insurance.claim

import android.os.Bundle
import android.view.View

import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.databinding.FragmentClaimApplyFinishBinding

import core.colin.basic.utils.display.ResUtils

import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter

class ClaimFinishFragment : BaseFragment<FragmentClaimApplyFinishBinding, IBasePresenter<*>>() {

    companion object {
        fun create(mobile: String?): ClaimFinishFragment {
            val fragment = ClaimFinishFragment()
            val bundle = Bundle()
            bundle.putString("phone", mobile)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_claim_apply_finish

    override fun getViewBinding(view: View): FragmentClaimApplyFinishBinding =
        FragmentClaimApplyFinishBinding.bind(view)


    override fun initView() {
        // A missing argument or a null number falls back to an empty string, so the formatted
        // message is still built.
        val mobileNumber = arguments?.getString("phone") ?: ""
        binding.tvInfo.text = ResUtils.getString(R.string.claim_apply_success_info, mobileNumber)

        binding.claimStatusView.showUploadStatus()
        showFinishTopView()
    }

    /**
     * Dims, hides and disables the parts of the form tab and does the opposite for the finish tab,
     * which marks the second step as current.
     */
    private fun showFinishTopView() {
        binding.viewTop.llFormTab.alpha = 0.5f
        binding.viewTop.formArrow.visibility = View.INVISIBLE
        binding.viewTop.tvFormStatus.isEnabled = false

        binding.viewTop.llFinishTab.alpha = 1f
        binding.viewTop.finishArrow.visibility = View.VISIBLE
        binding.viewTop.tvFinishStatus.isEnabled = true
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }
}
