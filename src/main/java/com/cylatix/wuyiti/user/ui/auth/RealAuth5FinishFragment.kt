/*
 * Shows the last step of real-name authentication, reading the outcome from navigation arguments
 * and offering back, retry or customer-service actions. initView first records a verified state
 * for the recognised auth types, then showMessageView sets the icon, text and buttons. Every exit
 * goes through doFinish, which hands success and authParam back to the hosting activity. Earlier
 * steps reach this page through the companion helpers, and the retry button leads back to the face
 * step with the same authParam.
 */
package com.cylatix.wuyiti.user.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.params.RealAuthParam
import com.cylatix.wuyiti.common.event.user.UserLoginEvent
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.module.reporter.umeng.UmengUtils
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.databinding.LayoutPersonRealFinishBinding
import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter

class RealAuth5FinishFragment : BaseFragment<LayoutPersonRealFinishBinding, IBasePresenter<*>>() {

    /**
     * Parsed lazily from the fragment's arguments by RealAuth5FinishFragmentArgs.fromBundle, which
     * throws if success or authParam is missing.
     */
    private val args: RealAuth5FinishFragmentArgs by navArgs()

    override fun getLayoutRes(): Int = R.layout.layout_person_real_finish

    override fun getViewBinding(view: View): LayoutPersonRealFinishBinding {
        return LayoutPersonRealFinishBinding.bind(view)
    }

  override fun initPresenter(): IBasePresenter<*>? = null

  override fun initView() {
    LogUtils.dTag(TAG, "RealAuth5FinishFragment, authParam=${args.authParam}")
    // Only the two listed auth types save the verified flag and post the pass event; any other
    // type, or a null authParam, skips both.
    when (args.authParam?.authType) {
      "person_auth" -> {
        ARouter.getInstance().navigation(IPersonLoginService::class.java).saveRealVerified(true)
        UserLoginEvent.postVerifiedPass()
      }
      "legal_person_auth" -> {
        ARouter.getInstance().navigation(IPersonLoginService::class.java).saveRealVerified(true)
        UserLoginEvent.postVerifiedPass()
      }
    }
    showMessageView()
  }

    private fun doFinish() {
        val finishIntent = Intent().apply {
            putExtra("success", args.success)
            putExtra("authParam", args.authParam as Parcelable?)
        }
        // RESULT_OK is sent for both outcomes, so the caller has to read the "success" extra to
        // tell them apart.
        activity?.setResult(Activity.RESULT_OK, finishIntent)
        finish()
    }

    private fun showMessageView() {
        val success = args.success
        val message = args.message
        // Retry is offered only after a failure: success=false with canRetry=true gives true,
        // while success=true ignores canRetry.
        val canRetry = !success && args.canRetry
        if (success) {
            binding.ivResult.setImageResource(R.drawable.ic_real_auth_success)
            // A blank or whitespace-only message falls back to the default success text; for
            // example, a message of "  " shows real_verified_success.
            binding.tvMsg.text = if (StringUtils.isTrimEmpty(message)) {
                getString(R.string.real_verified_success)
            } else {
                message
            }
            binding.btnRetry.visibility = View.GONE
            binding.btnFinish.text = getString(R.string.common_btn_back)
            binding.btnFinish.setOnClickListener { doFinish() }
        } else {
            binding.ivResult.setImageResource(R.drawable.ic_real_auth_fail)
            binding.tvMsg.text = message
            binding.btnRetry.visibility = if (canRetry) View.VISIBLE else View.GONE
            // The listener is attached even while the button is hidden, and it navigates back to
            // the face step with the same authParam.
            binding.btnRetry.setOnClickListener {
                NavHostFragment.findNavController(this).navigate(
                    RealAuth5FinishFragmentDirections.actionToStepFace(args.authParam)
                )
            }
            // When retry is possible, the second button opens the customer-service chat and then
            // closes the page.
            if (canRetry) {
                binding.btnFinish.setText(R.string.contact_customer_service)
                binding.btnFinish.setOnClickListener {
                    UmengUtils.webChat(requireActivity())
                    doFinish()
                }
            } else {
                binding.btnFinish.setText(R.string.common_btn_back)
                binding.btnFinish.setOnClickListener { doFinish() }
            }
        }
    }

    companion object {
        /**
         * 认证通过: the scan page's own "realAuthParam" argument goes along, so this page records
         * the verification.
         */
        fun toSuccessFinish(fragment: Fragment, message: String?) {
            // A missing "realAuthParam" argument yields null, and initView's when on authType then
            // skips it.
            NavHostFragment.findNavController(fragment).navigate(
                RealAuth4ScanFragmentFaceDirections.actionToStepFinish(true, fragment.arguments?.getParcelable("realAuthParam"), message)
            )
        }

        /**
         * 认证失败: shows the message, with retry when canRetry.
         */
        fun toFailFinish(fragment: Fragment, message: String?, canRetry: Boolean, authParam: RealAuthParam?) {
            NavHostFragment.findNavController(fragment).navigate(
                RealAuth4ScanFragmentFaceDirections.actionToStepFinish(false, authParam, message, canRetry)
            )
        }
    }
}
