/*
 * Runs the first step of the legal-representative check. On view setup it loads the authentication
 * session for the sessionId in its nav arguments, then picks one of three routes: the finish step
 * when the session is already advanced-certified, the permission step when the representative was
 * already verified, or the form pre-filled with name, ID card and company. Submitting the form
 * checks the name and ID number locally, sends them to the server, and moves to the permission
 * step on success. Each outgoing route builds a fresh RealAuthParam carrying the incoming authType
 * and sessionId, plus name and ID card where known.
 */
package com.cylatix.wuyiti.user.ui.auth.legal

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.common.EnterpriseAuthSessionBean
import com.cylatix.wuyiti.common.bean.params.RealAuthParam
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.databinding.LayoutPersonRealLegalBinding
import com.cylatix.wuyiti.user.network.UserApi
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.regex.IdCardUtil
import io.reactivex.disposables.Disposable
import java.util.Locale
import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.MultiStateUtils
import org.weldera.common.utils.ToastMaker

class LegalRealName1Fragment :
    BaseFragment<LayoutPersonRealLegalBinding, IBasePresenter<*>>(),
    View.OnClickListener {
    /**
     * Read from the fragment arguments by navArgs; fromBundle throws if the host did not put
     * "authParam" there.
     */
    private val args: LegalRealName1FragmentArgs by navArgs()

    override fun getLayoutRes(): Int {
        return R.layout.layout_person_real_legal
    }

    override fun getViewBinding(view: View): LayoutPersonRealLegalBinding {
        return LayoutPersonRealLegalBinding.bind(view)
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun initView() {
        LogUtils.dTag(TAG, "LegalRealName1Fragment, authParam=" + args.authParam)
        binding.btnNext.setOnClickListener(this)
        // Loading starts at once, so the page shows the loading state until the session request
        // answers.
        getLegalPersonSession()
    }

    /**
     * 获取法人认证会话，并根据认证状态决定展示的页面
     */
    private fun getLegalPersonSession() {
        // Only showContentView switches back to content; the other outcomes navigate away from
        // this fragment.
        MultiStateUtils.toLoading(binding.multiStateView)
        val sessionId = args.authParam?.sessionId
        ConcatHttp.execute(UserApi.getLegalPersonSession(sessionId), object : RespCallback<EnterpriseAuthSessionBean?>() {
            override fun onSubscribe(d: Disposable) {
                // Registering the subscription lets it be disposed together with the fragment's
                // other subscriptions.
                this@LegalRealName1Fragment.addDisposable(d)
            }

            override fun onDataSuccess(result: EnterpriseAuthSessionBean?) {
                if (result == null) {
                    showResultView(false, ResUtils.getString(R.string.common_data_error))
                } else {
                    // Order matters: isAdvancedCertification is checked first, so a session with
                    // both flags goes to the success result, not the permission step.
                    if (result.isAdvancedCertification) {
                        // 已经实名认证
                        showResultView(true, null, result.personName, result.personIdCard)
                    } else if (result.isCertification) {
                        // 法人代表校验全通过，直接进入下一步
                        showNextView(result.personName, result.personIdCard)
                    } else {
                        // 展示填写表单UI
                        showContentView(result)
                    }
                }
            }

            override fun onFailure(errorMsg: String?) {
                // A failed request ends the flow at the finish step with success false and the
                // error message.
                showResultView(false, errorMsg)
            }
        })
    }

    private fun showContentView(result: EnterpriseAuthSessionBean) {
        MultiStateUtils.toContent(binding.multiStateView)
        // showContentView is only reached when isCertification is false, so both fields end up
        // enabled here.
        binding.tvName.isEnabled = !result.isCertification
        binding.tvIdcard.isEnabled = !result.isCertification
        binding.tvName.text = result.personName
        binding.tvIdcard.text = result.personIdCard
        binding.tvCompanyName.text = result.businessName
    }

    private fun showResultView(
        success: Boolean,
        errMsg: String? = null,
        name: String? = null,
        idCard: String? = null,
    ) {
        val authParam = RealAuthParam()
        authParam.authType = args.authParam?.authType
        authParam.sessionId = args.authParam?.sessionId
        authParam.name = name
        authParam.idCard = idCard
        // On failure errMsg is set and name and idCard are null; on success errMsg is null.
        val action = LegalRealName1FragmentDirections.actionToStepFinish(success, authParam, errMsg)
        findNavController().navigate(action)
    }

    private fun showNextView(
        name: String?,
        idCard: String?,
    ) {
        val authParam = RealAuthParam()
        authParam.authType = args.authParam?.authType
        authParam.sessionId = args.authParam?.sessionId
        authParam.name = name
        authParam.idCard = idCard
        // authType and sessionId come from the incoming arguments, so later steps act on the same
        // session.
        val action = LegalRealName1FragmentDirections.actionToStepPerm(authParam)
        findNavController().navigate(action)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_next) {
            KeyboardUtils.hideSoftInput(binding.tvIdcard)
            // Null when the field has no text; otherwise surrounding whitespace is removed.
            val name = binding.tvName.text?.trim()?.toString()
            // 字母需要转成大写
            val idcard = binding.tvIdcard.text?.trim()?.toString()?.uppercase(Locale.ROOT)
            // isTrimEmpty treats null, empty and whitespace-only names alike, so an unfilled name
            // stops here with a toast.
            if (StringUtils.isTrimEmpty(name)) {
                ToastMaker.showLong(R.string.account_name_tips)
                return
            }

            val idCardUtil = IdCardUtil(idcard)
            // The validator's own error message is shown, so the user sees why the number was
            // rejected.
            if (!idCardUtil.isValidate) {
                ToastMaker.showLong(idCardUtil.errMsg)
                return
            }
            // Only reached when both checks pass, so the server receives the trimmed name and the
            // upper-cased ID.
            checkLegalPerson(name, idcard)
        }
    }

    /**
     * 校验法人信息
     */
    private fun checkLegalPerson(name: String?, idCard: String?) {
        // The dialog is dismissed in both the success and the failure callback.
        showLoadingDialog()

        val sessionId = args.authParam?.sessionId
        ConcatHttp.execute(
            UserApi.checkLegalPerson(sessionId, name, idCard),
            object : RespCallback<String?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(result: String?) {
                    dismissLoadingDialog()
                    // The returned string is ignored; the next step gets the values the user
                    // entered, not server data.
                    showNextView(name, idCard)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    // On failure the user stays on the form and can correct the input and submit
                    // again.
                    TipNewDialog.with(activity)
                        .singleYesBtn()
                        .message(errorMsg)
                        .show()
                }
            })
    }
}
