/*
 * Runs the person-account login screen, supporting password login, SMS-code login, and third-party
 * login through WeChat ("weixin") or Huawei. initView builds the UI, the agreement text, the code
 * countdown, the Huawei callback and the register launcher, then routes every tap to onClick.
 * onClick checks the input and calls the presenter, which answers through the PersonLoginView
 * callbacks. The visibility of layoutPivCode is the only record of the current mode, and onClick
 * reads it to pick the login path. After a successful login or registration, toJumpBiz continues
 * any QR-code flow described by jumpParam, and then the screen finishes.
 */
package com.cylatix.wuyiti.user.ui.account

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.common.AppShareBean
import com.cylatix.wuyiti.common.bean.params.LoginJumpParam
import com.cylatix.wuyiti.common.bean.params.LoginParam
import com.cylatix.wuyiti.common.bean.params.LoginThirdParam
import com.cylatix.wuyiti.common.bean.user.person.PersonLoginBean
import com.cylatix.wuyiti.common.enums.ProtocolType
import com.cylatix.wuyiti.common.enums.QrCodeSessionBizType
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.jump.PageUserJumper
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.huawei.HWAccountManager
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.module.reporter.umeng.UmengUtils
import com.cylatix.wuyiti.module.upgrade.ApkUpgradeHelper
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.databinding.ActivityPersonLoginBinding
import com.cylatix.wuyiti.user.ui.contract.presenter.PersonLoginPresenter
import com.cylatix.wuyiti.user.ui.contract.view.PersonLoginView

import core.colin.basic.utils.CommonUtils
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.app.IntentUtils
import core.colin.basic.utils.click.ClickHelper
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.timer.ViewCountDownTimer

import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

@Route(path = RouterActivityPath.User.PERSON_LOGIN)
class PersonLoginActivity : ToolbarActivity<ActivityPersonLoginBinding, PersonLoginPresenter>(),
    View.OnClickListener, PersonLoginView {

    /**
     * Read from the "jump" intent extra in initView. It may be null, and then toJumpBiz matches no
     * type and opens nothing.
     */
    private var jumpParam: LoginJumpParam? = null

    /**
     * Created in initView with a callback that turns a Huawei sign-in into a presenter third-party
     * login. It only receives results because onActivityResult forwards them to it.
     */
    private var hwAccountManager: HWAccountManager? = null

    /**
     * Filled asynchronously by UmengUtils.getInstallParam. If that callback has not run yet,
     * loginSuccess skips setting loginType and passes null to the login service.
     */
    private var shareBean: AppShareBean? = null

    /**
     * Drives the label and enabled state of the get-code button. It is started only after the
     * presenter reports that the code was sent.
     */
    private var viewCountDownTimer: ViewCountDownTimer<TextView>? = null

    /**
     * Opens registration. A RESULT_OK from that screen runs the pending QR-code jump and closes
     * this screen too.
     */
    private var registerLauncher: ActivityResultLauncher<Intent>? = null

    override fun onShadowMode(): ShadowMode {
        return ShadowMode.None
    }

    override fun getPageName(): String {
        return "登录页"
    }

    override fun getContentViewBinding(): ActivityPersonLoginBinding {
        return ActivityPersonLoginBinding.inflate(layoutInflater)
    }

    override fun initPresenter(): PersonLoginPresenter {
        return PersonLoginPresenter()
    }

    override fun initView() {
        super.initView()
        jumpParam = intent.getParcelableExtra("jump")
        setTitle("")
        tBinding.tvWelcome.text = ResUtils.getString(R.string.login_welcome, AppUtils.getAppName())
        // Starts in password mode. The timer is still null at this point, so the cancel call
        // inside showLoginWay does nothing.
        showLoginWay(false)
        // In SpanUtils, setClickSpan styles the text appended just before it. So only the
        // user-agreement part and the privacy part become tappable links to their protocol pages.
        SpanUtils.with(tBinding.tvUserAgreement)
            .append(getString(R.string.user_agreement_read))
            .append(getString(R.string.policy_content_user))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PageCommonJumper.startProtocol(
                        getContext(),
                        ProtocolType.user_agreement.type
                    )
                }

                // Draws the link in the primary color with no underline, so it looks like colored
                // text.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ResUtils.getColor(getContext(), R.color.colorPrimary)
                    ds.isUnderlineText = false
                }
            })
            .append(getString(R.string.policy_content_and))
            .append(getString(R.string.policy_content_privacy))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PageCommonJumper.startProtocol(
                        getContext(),
                        ProtocolType.privacy_policy.type
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ResUtils.getColor(getContext(), R.color.colorPrimary)
                    ds.isUnderlineText = false
                }
            })
            .create()
        viewCountDownTimer = ViewCountDownTimer(
            30,
            tBinding.tvCodeCountDown
        )
        viewCountDownTimer!!.setOnTimerListener(object :
            ViewCountDownTimer.OnTimerListener<TextView> {
            // Keeps the button disabled while ticking so repeated taps cannot request another
            // code, and shows the remaining count in the label.
            override fun onTick(timerView: TextView, secondUntilFinished: Long) {
                tBinding.tvCodeCountDown.isEnabled = false
                timerView.text = getString(R.string.get_code_countdown, secondUntilFinished.toString())
            }

            override fun onStart(timerView: TextView, secondUntilFinished: Long) {

            }

            // Restores the original label and re-enables the button so a new code can be
            // requested.
            override fun onFinish(timerView: TextView) {
                timerView.setText(R.string.get_code)
                tBinding.tvCodeCountDown.isEnabled = true
            }
        })
        // The Huawei button is shown only when HMS Core is installed. Otherwise it is GONE and
        // cannot be tapped.
        tBinding.ivHw.visibility =
            if (IntentUtils.isHMSCoreInstalled(this)) View.VISIBLE else View.GONE
        // Only openId and unionId go into the LoginThirdParam. A success then reaches loginSuccess
        // with this param, so "huawei" becomes the loginType.
        hwAccountManager =
            HWAccountManager { accessToken: String?, openId: String?, unionId: String? ->
                val param = LoginThirdParam()
                param.loginType = "huawei"
                param.unionId = unionId
                param.openId = openId
                mPresenter.thirdLogin(param)
            }
        UmengUtils.getInstallParam {
            this.shareBean = it
        }
        bindListener()
        // AndroidX requires registerForActivityResult to be called before the activity is started,
        // which is why it is done here in initView rather than on click.
        registerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            {
                if (it.resultCode == RESULT_OK) {
                    toJumpBiz()
                    finish()
                }
            }
    }

    /**
     * Each comparison puts the enum type first, so a null jumpParam simply fails both checks. The
     * sessionId then goes to the auth page that matches the jump type.
     */
    private fun toJumpBiz() {
        if (QrCodeSessionBizType.WEB_LOGIN.type == jumpParam?.jumpType) {
            PageUserJumper.personWebLoginAuth(
                this@PersonLoginActivity,
                jumpParam!!.sessionId
            )
        } else if (QrCodeSessionBizType.LEGAL_PERSON_AUTH.type == jumpParam?.jumpType) {
            PageUserJumper.personLegalRealAuth(
                this@PersonLoginActivity,
                jumpParam!!.sessionId
            )
        }
    }


    /**
     * One listener serves all views, and onClick tells them apart by view id.
     */
    private fun bindListener() {
        tBinding.tvWelcome.setOnClickListener(this)
        tBinding.tvCodeCountDown.setOnClickListener(this)
        tBinding.svLogin.setOnClickListener(this)
        tBinding.goFindPwd.setOnClickListener(this)
        tBinding.goRegister.setOnClickListener(this)
        tBinding.btnLoginWay.setOnClickListener(this)
        tBinding.ivHw.setOnClickListener(this)
        tBinding.ivWeixin.setOnClickListener(this)
        tBinding.btnSignOut.setOnClickListener(this)
    }

    /**
     * The chosen mode decides which input is cleared and shown, which labels are set, and which
     * two input ids svLogin is bound to. The toggle button always names the other mode.
     */
    private fun showLoginWay(isSmsCodeLoginWay: Boolean) {
        // Switching mode stops any running countdown. In SMS mode the button text is reset to the
        // initial prompt, and the button is enabled again.
        viewCountDownTimer?.cancel()
        tBinding.tvCodeCountDown.isEnabled = true
        if (isSmsCodeLoginWay) {
            tBinding.pivCode.clear()
            tBinding.tvAccountTitle.setText(R.string.app_phone)
            tBinding.tvPwdTitle.setText(R.string.app_sms_code)
            tBinding.pivPassword.visibility = View.GONE
            tBinding.layoutPivCode.visibility = View.VISIBLE
            tBinding.btnLoginWay.setText(com.cylatix.wuyiti.user.R.string.account_pwd_login)
            tBinding.tvCodeCountDown.setText(R.string.get_code)
            tBinding.svLogin.setBindIds(R.id.piv_login_account, R.id.piv_code)
        } else {
            tBinding.pivPassword.clear()
            tBinding.tvAccountTitle.setText(R.string.app_account)
            tBinding.tvPwdTitle.setText(R.string.app_password)
            tBinding.pivPassword.visibility = View.VISIBLE
            tBinding.layoutPivCode.visibility = View.GONE
            tBinding.btnLoginWay.setText(com.cylatix.wuyiti.user.R.string.sms_code_login)
            tBinding.svLogin.setBindIds(R.id.piv_login_account, R.id.piv_password)
        }
    }

    /**
     * The countdown starts only here, so a failed send leaves the button enabled for another try.
     */
    override fun sendSmsCodeSuccess() {
        ToastMaker.showLong(R.string.send_code_success_tips)
        viewCountDownTimer?.start()
    }

    override fun sendSmsCodeFailed(errorMsg: String?) {
        ToastMaker.showLong(errorMsg)
    }

    /**
     * A null loginBean sends the user to the account-binding page, carrying the third-party param.
     * For password and SMS logins thirdParam is null, so shareBean.loginType is set to null.
     */
    override fun loginSuccess(loginBean: PersonLoginBean?, thirdParam: LoginThirdParam?) {
        if (loginBean == null) {
            PageUserJumper.personBindAccount(getContext(), thirdParam)
            finish()
        } else {
            this.shareBean?.loginType = thirdParam?.loginType
            // The session is handed to the login service found through ARouter before toJumpBiz
            // runs and the screen finishes.
            ARouter.getInstance().navigation(IPersonLoginService::class.java)
                .login(loginBean, shareBean)
            toJumpBiz()
            finish()
            overridePendingTransition(R.anim.zoom_small_in, R.anim.zoom_small_out)
        }
    }

    override fun loginFailed(errorMsg: String?) {
        ToastMaker.showShort(errorMsg)
    }


    /**
     * The agreement check comes first, and the click event is reported only after it passes.
     * WeChat returns its auth result through a callback, which is unwrapped with !! and passed
     * straight to the presenter. Huawei starts a silent sign-in, whose result comes back through
     * the callback set in initView.
     */
    private fun thirdLoginClick(loginType: String) {
        if (!checkAgreement()) return
        UmengEventReport.onEvent("login_click")
        if (loginType == "weixin") {
            UmengUtils.getWXLoginAuth(this) {
                mPresenter.thirdLogin(it!!)
            }
        } else if (loginType == "huawei") {
            hwAccountManager?.silentSignInByHwId(this)
        }
    }

    /**
     * Shows a single-button notice and returns false when the box is unchecked. Every caller then
     * stops before doing any login work.
     */
    private fun checkAgreement(): Boolean {
        if (!tBinding.checkbox.isChecked) {
            TipNewDialog.with(getActivity())
                .singleYesBtn()
                .msgCenter(false)
                .message(getString(R.string.user_agreement_tips))
                .show()
            return false
        }
        return true
    }

    /**
     * The soft keyboard is hidden on every tap before the click is handled.
     */
    override fun onClick(v: View) {
        KeyboardUtils.hideSoftInput(tBinding.svLogin)
        // Sending a code requires a non-empty account that is not whitespace and passes
        // RegexUtils.isMobileSimple. Otherwise a toast explains the problem and nothing is sent.
        if (v.id == tBinding.tvCodeCountDown.id) {
            val phone = tBinding.pivLoginAccount.text
            if (StringUtils.isEmpty(phone)) {
                ToastMaker.showLong(R.string.account_phone_tips)
                return
            }
            if (CommonUtils.isWhitespace(phone) || !RegexUtils.isMobileSimple(phone)) {
                ToastMaker.showLong(R.string.account_phone_error)
                return
            }
            mPresenter.sendSmsCode(phone)
        } else if (v.id == tBinding.btnLoginWay.id) {
            // The current mode is read from visibility. If the code layout is visible, the screen
            // switches to password mode, and otherwise to SMS mode.
            showLoginWay(!(tBinding.layoutPivCode.visibility == View.VISIBLE))
        } else if (v.id == tBinding.goFindPwd.id) {
            PersonForgetPwdActivity.start(this, false)
        } else if (v.id == tBinding.goRegister.id) {
            registerLauncher?.launch(PersonRegisterActivity.getStartIntent(this))
        } else if (v.id == tBinding.svLogin.id) {
            if (!checkAgreement()) return
            val account = tBinding.pivLoginAccount.text
            if (StringUtils.isEmpty(account)) {
                ToastMaker.showLong(R.string.account_phone_tips)
                return
            }
            if (tBinding.layoutPivCode.visibility == View.VISIBLE) {
                val code = tBinding.pivCode.text
                // A typed code is not enough: the presenter must also hold a non-blank codeKey.
                // Without it the user is prompted to get a code first.
                if (StringUtils.isEmpty(code) || StringUtils.isTrimEmpty(mPresenter.codeKey)) {
                    ToastMaker.showLong(R.string.sms_get_code_tips)
                    return
                }
                UmengEventReport.onEvent("login_click")
                val param = LoginParam()
                param.account = account
                param.codeKey = mPresenter.codeKey
                param.code = code
                mPresenter.smsCodeLogin(param)
            } else {
                val password = tBinding.pivPassword.text
                if (StringUtils.isEmpty(password)) {
                    ToastMaker.showLong(R.string.passwrod_tips)
                    return
                }
                UmengEventReport.onEvent("login_click")
                val param = LoginParam()
                param.account = account
                param.password = password
                mPresenter.passwordLogin(param)
            }
        } else if (v.id == tBinding.ivWeixin.id) {
            thirdLoginClick("weixin")
        } else if (v.id == tBinding.ivHw.id) {
            thirdLoginClick("huawei")
        } else if (v.id == tBinding.btnSignOut.id) {
            PersonAccountSignOutActivity.start(getContext())
        } else if (v.id == tBinding.tvWelcome.id) {
            // Repeated taps on the welcome text open developer mode, and ClickHelper decides when
            // enough taps have been made.
            ClickHelper.continuousClick(
                v
            ) { PageCommonJumper.developMode(this) }
        }
    }

    /**
     * Results are forwarded to Umeng and to the Huawei manager so their sign-in flows can finish.
     * The register launcher gets its result through its own callback instead.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UmengUtils.onActivityResult(this, requestCode, resultCode, data)
        hwAccountManager?.silentSignInOnActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callbacks no longer update views, then cancels all upgrade
        // missions from ApkUpgradeHelper.
        viewCountDownTimer?.cancel()
        ApkUpgradeHelper.cancelAllMission()
    }
}
