/*
 * Shows a bottom-sheet login chooser with WeChat login, phone login and close buttons. The init
 * block builds the AnyLayer dialog once. onInitialize looks up the checkbox and text views;
 * bindData requests the install parameters and fills in the welcome text and agreement links; the
 * click handlers route each button. WeChat login needs the agreement box ticked. It then gets a
 * third-party auth param and posts it to personThirdLogin. loginSuccess either opens account
 * binding or logs in through IPersonLoginService with the share data, then closes the dialog.
 * Instances come from with() and appear only when show() is called.
 */
package com.cylatix.wuyiti.person.dialog

import android.app.Activity
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.cylatix.wuyiti.common.bean.common.AppShareBean
import com.cylatix.wuyiti.common.bean.params.LoginThirdParam
import com.cylatix.wuyiti.common.bean.user.person.PersonLoginBean
import com.cylatix.wuyiti.common.enums.ProtocolType
import com.cylatix.wuyiti.common.enums.stat.EventEnums
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.jump.PageUserJumper
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.module.reporter.umeng.UmengUtils
import com.cylatix.wuyiti.person.R
import core.colin.basic.utils.display.ResUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.base.BaseComposite
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

/**
 * 登录选择对话框
 */
class LoginSelectDialog private constructor(context: Activity) :
    BaseComposite(context) {

    /**
     * The layer that show and dismiss drive; it is built once in init and reused.
     */
    private val mDialogLayer: DialogLayer

    /**
     * These three views are set in onInitialize and later read with !!, so code that reads them
     * relies on that lookup having run.
     */
    private var tv_login_tips: TextView? = null
    private var tv_user_agreement: TextView? = null
    private var checkbox: CheckBox? = null

    /**
     * Holds the install parameters from the Umeng callback. It stays null until that callback
     * runs, and is then passed to login with the login type filled in.
     */
    private var shareBean: AppShareBean? = null

    init {
        mDialogLayer = AnyLayer.dialog(context)
            .contentView(R.layout.dialog_login_select)
            .gravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .backgroundDimDefault()
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .onInitialize { dialogLayer ->
                checkbox = dialogLayer.getView(R.id.checkbox)
                // These lookups must find the views in dialog_login_select, or initView and
                // checkAgreement will throw.
                tv_user_agreement = dialogLayer.getView(R.id.tv_user_agreement)
                tv_login_tips = dialogLayer.getView(R.id.tv_login_tips)
            }
            .bindData {
                UmengUtils.getInstallParam { appShareBean: AppShareBean? ->
                    shareBean = appShareBean
                }
                // initView runs right after the install-parameter request, so the text does not
                // wait for that callback.
                initView()
            }
            .onClick({ _, _ ->
                if (!checkAgreement()) return@onClick
                // The login click is reported only after the agreement check passes.
                UmengEventReport.onEvent(EventEnums.login_click.name)
                // The auth callback hands its LoginThirdParam straight to thirdLogin.
                UmengUtils.getWXLoginAuth(context) { param: LoginThirdParam -> thirdLogin(param) }
            }, R.id.btn_weixin_login)
            .onClickToDismiss({ _, _ ->
                // 手机号登录
                PageUserJumper.personLogin(context)
            }, *intArrayOf(R.id.btn_code_login))
            .onClickToDismiss(*intArrayOf(R.id.iv_close))

    }

    private fun initView() {
        tv_login_tips!!.text = ResUtils.getString(R.string.login_welcome_into, AppUtils.getAppName())
        // Each setClickSpan applies to the text appended just before it. Only the user-agreement
        // and privacy-policy pieces are links; the lead-in and the joining text stay plain.
        SpanUtils.with(tv_user_agreement)
            .append(ResUtils.getString(R.string.user_agreement_read))
            .append(ResUtils.getString(R.string.policy_content_user))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PageCommonJumper.startProtocol(context, ProtocolType.user_agreement.type)
                }

                // The link is drawn in the primary color without an underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ResUtils.getColor(context, R.color.colorPrimary)
                    ds.isUnderlineText = false
                }
            })
            .append(ResUtils.getString(R.string.policy_content_and))
            .append(ResUtils.getString(R.string.policy_content_privacy))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PageCommonJumper.startProtocol(context, ProtocolType.privacy_policy.type)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ResUtils.getColor(context, R.color.colorPrimary)
                    ds.isUnderlineText = false
                }
            })
            .create()
    }

    private fun checkAgreement(): Boolean {
        // Only the WeChat button runs this check; the phone-login and close buttons dismiss
        // without it.
        if (!checkbox!!.isChecked) {
            TipNewDialog.with(context).singleYesBtn().msgCenter(false)
                .message(ResUtils.getString(R.string.user_agreement_tips))
                .show()
            return false
        }
        return true
    }

    /**
     * 微信第三方登录
     */
    private fun thirdLogin(param: LoginThirdParam) {
        // Every path out of the request closes the loading dialog again, in both onDataSuccess and
        // onFailure.
        showLoadingDialog()
        ConcatHttp.execute(
            PersonComApi.personThirdLogin(param),
            object : RespCallback<PersonLoginBean?>() {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is registered with the composite so it can be disposed with
                    // it.
                    addDisposable(d)
                }

                override fun onDataSuccess(data: PersonLoginBean?) {
                    dismissLoadingDialog()
                    loginSuccess(data, param)
                }

                // On failure the sheet stays open so the user can try again.
                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }
            }
        )
    }

    /**
     * 登录成功
     */
    private fun loginSuccess(loginBean: PersonLoginBean?, thirdparam: LoginThirdParam?) {
        // A null login bean means no account is linked; the third-party param is passed on to
        // binding.
        if (loginBean == null) { // 没有用户账号
            // 去绑定账号
            PageUserJumper.personBindAccount(context, thirdparam)
        } else { // 存在登录信息，可以直接登录
            // The login type is copied onto shareBean only when both shareBean and the third-party
            // param exist.
            if (shareBean != null && thirdparam != null) shareBean?.let { it.loginType = thirdparam.loginType }
            ARouter.getInstance().navigation(
                IPersonLoginService::class.java)
                .login(loginBean, shareBean)
        }
        // The dialog closes after both binding and direct login.
        dismiss()
    }

    /**
     * Dismisses the composite first and then hides the layer.
     */
    override fun dismiss() {
        super.dismiss()
        mDialogLayer.dismiss()
    }

    fun show() {
        mDialogLayer.show()
    }

    companion object {
        /**
         * The constructor is private, so this is the way to get a dialog; call show() to display
         * it.
         */
        fun with(context: Activity): LoginSelectDialog {
            return LoginSelectDialog(context)
        }
    }
}
