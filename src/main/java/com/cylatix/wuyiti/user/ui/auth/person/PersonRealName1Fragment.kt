/*
 * Collects a name and an ID card number, checks them locally, then asks the server to verify the
 * pair. The flow runs from onClick through the local checks to verifyNameAndIdCard, whose callback
 * either navigates or shows a toast. On a "true" reply it goes to the finish step with
 * success=true and a RealAuthParam of type "person_auth". It uses
 * LegalRealName1FragmentDirections.actionToStepFinish, so the hosting graph must define
 * action_to_step_finish from this destination. The phone field is read-only and shows the mobile
 * number held by the login service.
 */
package com.cylatix.wuyiti.user.ui.auth.person

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.params.RealAuthParam
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.databinding.LayoutPersonRealNameBinding
import com.cylatix.wuyiti.user.network.UserApi
import com.cylatix.wuyiti.user.ui.auth.legal.LegalRealName1FragmentDirections
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.regex.IdCardUtil
import io.reactivex.disposables.Disposable
import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.ToastMaker

/**
 * 个人实名认证1-验证姓名和身份证号
 */
class PersonRealName1Fragment : BaseFragment<LayoutPersonRealNameBinding, IBasePresenter<*>>(),
    View.OnClickListener {
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun getLayoutRes() = R.layout.layout_person_real_name
    override fun getViewBinding(view: View): LayoutPersonRealNameBinding {
        return LayoutPersonRealNameBinding.bind(view)
    }

    override fun initView() {
        // The phone is shown for reference only and cannot be edited.
        binding.tvPhone.isEnabled = false
        binding.tvPhone.text = ARouter.getInstance().navigation(IPersonLoginService::class.java).mobile
        binding.btnNext.setOnClickListener(this)
    }


    private fun verifyNameAndIdCard(name: String?, idCard: String?) {
        // The loading dialog is dismissed in both onDataSuccess and onFailure.
        showLoadingDialog()
        ConcatHttp.execute(UserApi.verifyNameAndIdCard(name, idCard),
            object : RespCallback<String?>() {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is registered through the fragment's addDisposable.
                    addDisposable(d)
                }

                override fun onDataSuccess(result: String?) {
                    dismissLoadingDialog()
                    // Only the exact string "true" passes; null, "false" or any other reply shows
                    // the failure toast and stays on this page.
                    if ("true" == result) {
                        val param = RealAuthParam()
                        param.authType = "person_auth"
                        param.name = name
                        param.idCard = idCard
                        // The message and canRetry keep their defaults of "" and false.
                        val nextFragmentDirections: NavDirections =
                            LegalRealName1FragmentDirections.actionToStepFinish(
                                true,
                                param
                            )
                        NavHostFragment.findNavController(this@PersonRealName1Fragment)
                            .navigate(nextFragmentDirections)
                    } else {
                        ToastMaker.showLong(R.string.real_verified_failed)
                    }
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }
            })
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_next) {
            // The keyboard is hidden first so that the validation toasts are not hidden behind it.
            KeyboardUtils.hideSoftInput(binding.tvIdcard)
            val name = binding.tvName.text?.toString()?.trim()
            // The ID is trimmed and then uppercased, so " 11010x " becomes "11010X" before it is
            // validated.
            val idCard = binding.tvIdcard.text?.toString()?.trim()?.uppercase()
            // isTrimEmpty treats null, empty and whitespace-only values as missing.
            if (StringUtils.isTrimEmpty(name)) {
                ToastMaker.showLong(R.string.account_name_tips)
                return
            }
            // There is no separate empty check for the ID; IdCardUtil decides validity. Its errMsg
            // is shown and no request is sent if the ID is invalid.
            val idCardUtil = IdCardUtil(idCard)
            if (!idCardUtil.isValidate) {
                ToastMaker.showLong(idCardUtil.errMsg)
                return
            }
            // Both values passed here are already trimmed, and the ID is uppercased.
            verifyNameAndIdCard(name, idCard)
        }
    }
}
