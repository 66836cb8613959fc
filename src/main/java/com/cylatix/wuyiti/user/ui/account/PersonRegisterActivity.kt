/*
 * Runs the phone-number registration screen: the user types an account, an SMS code and a password
 * twice, and ticks the agreement checkbox. Tapping the code button validates the account and calls
 * the presenter's sendSmsCode, which answers through sendSmsCodeSuccess or sendSmsCodeFailed. A
 * success starts the resend countdown. Tapping the register button checks the fields in order,
 * then builds a LoginParam from the fields, the presenter's codeKey and the install-time share
 * data, and calls register. When registerSuccess is called, the screen logs in through the routed
 * login service and finishes with RESULT_OK.
 */
package com.cylatix.wuyiti.user.ui.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.common.AppShareBean
import com.cylatix.wuyiti.common.bean.params.LoginParam
import com.cylatix.wuyiti.common.bean.user.person.PersonLoginBean
import com.cylatix.wuyiti.common.enums.ProtocolType
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.jump.PageUserJumper
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.module.reporter.umeng.UmengUtils
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.databinding.ActivityPersonRegisterBinding
import com.cylatix.wuyiti.user.ui.contract.presenter.PersonRegisterPresenter
import com.cylatix.wuyiti.user.ui.contract.view.PersonRegisterView
import core.colin.basic.utils.CommonUtils
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.regex.RegexUtils
import core.colin.basic.utils.timer.ViewCountDownTimer
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

class PersonRegisterActivity : ToolbarActivity<ActivityPersonRegisterBinding, PersonRegisterPresenter>(),
    PersonRegisterView,
    View.OnClickListener {
    /**
     * Set from the UmengUtils.getInstallParam callback, so it may still be null when register is
     * tapped; its invite fields are then sent as null.
     */
    private var shareBean: AppShareBean? = null
    /**
     * Created in initView, started only by sendSmsCodeSuccess and cancelled in onDestroy.
     */
    private var viewCountDownTimer: ViewCountDownTimer<TextView>? = null
    override fun getPageName(): String? {
        return "注册页"
    }

    override fun onShadowMode(): ShadowMode {
        return ShadowMode.None
    }

    override fun getContentViewBinding(): ActivityPersonRegisterBinding {
        return ActivityPersonRegisterBinding.inflate(layoutInflater)
    }

    override fun initPresenter(): PersonRegisterPresenter {
        return PersonRegisterPresenter()
    }

    override fun initView() {
        super.initView()
        title = ""
        tBinding.tvWelcome.text = ResUtils.getString(R.string.register_welcome, AppUtils.getAppName())
        // Each setClickSpan applies to the segment appended just before it, so only the
        // user-agreement and privacy-policy texts are clickable. The "read" prefix and the "and"
        // join stay plain text.
        SpanUtils.with(tBinding.tvUserAgreement)
            .append(getString(R.string.user_agreement_read))
            .append(getString(R.string.policy_content_user))
            .setClickSpan(object : ClickableSpan() {
                // Draws the link in the primary colour without an underline, replacing the default
                // link styling.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ResUtils.getColor(context, R.color.colorPrimary)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    PageCommonJumper.startProtocol(context, ProtocolType.user_agreement.type)
                }
            })
            .append(getString(R.string.policy_content_and))
            .append(getString(R.string.policy_content_privacy))
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ResUtils.getColor(context, R.color.colorPrimary)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    PageCommonJumper.startProtocol(context, ProtocolType.privacy_policy.type)
                }
            }).create()
        // The first argument is the countdown length, and the listener gets the remaining seconds
        // to put in the button label.
        viewCountDownTimer = ViewCountDownTimer(30, tBinding.tvCodeCountDown)
        viewCountDownTimer!!.setOnTimerListener(object : ViewCountDownTimer.OnTimerListener<TextView> {
            override fun onStart(timerView: TextView, secondUntilFinished: Long) {
                timerView.text = getString(R.string.get_code_countdown, java.lang.Long.toString(secondUntilFinished))
            }

            // onStart does not disable the button, so it is disabled from the first tick until
            // onFinish. This blocks repeated code requests during the countdown.
            override fun onTick(timerView: TextView, secondUntilFinished: Long) {
                tBinding.tvCodeCountDown.isEnabled = false
                timerView.text = getString(R.string.get_code_countdown, java.lang.Long.toString(secondUntilFinished))
            }

            // Re-enables the button and restores its label, so a new code can be requested.
            override fun onFinish(timerView: TextView) {
                tBinding.tvCodeCountDown.isEnabled = true
                timerView.setText(R.string.get_code)
            }
        })
        tBinding.tvCodeCountDown.setOnClickListener(this)
        tBinding.svLogin.setOnClickListener(this)
        tBinding.goToLogin.setOnClickListener(this)
        // The callback stores the share data whenever it arrives, and the register path reads it
        // later.
        UmengUtils.getInstallParam { shareBean: AppShareBean? -> this.shareBean = shareBean }
    }

    /**
     * The countdown starts only after a successful send; after a failure the button stays enabled
     * so the user can retry.
     */
    override fun sendSmsCodeSuccess() {
        ToastMaker.showShort(ResUtils.getString(R.string.send_code_success_tips))
        if (viewCountDownTimer != null) {
            viewCountDownTimer!!.start()
        }
    }

    override fun sendSmsCodeFailed(errorMsg: String?) {
        ToastMaker.showShort(errorMsg)
    }

    /**
     * Hands the login result and share data to the login service, then finishRegister sets
     * RESULT_OK so that a caller waiting for a result can detect the registration.
     */
    override fun registerSuccess(loginBean: PersonLoginBean) {
        ARouter.getInstance().navigation(IPersonLoginService::class.java).login(loginBean, shareBean)
        finishRegister()
    }

    private fun finishRegister() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun registerFailed(errorMsg: String?) {
        ToastMaker.showLong(errorMsg)
    }

    /**
     * Stops the timer so its listener no longer updates views after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (viewCountDownTimer != null) {
            viewCountDownTimer!!.cancel()
        }
    }

    /**
     * The keyboard is hidden and all four fields are read on every click, including the
     * go-to-login click, which uses none of them.
     */
    override fun onClick(v: View) {
        KeyboardUtils.hideSoftInput(tBinding.svLogin)
        val account = tBinding.pivAccount.text
        val code = tBinding.pivCode.text
        val password = tBinding.pivPassword.text
        val againPassword = tBinding.pivAgainPassword.text
        // Opens the login screen and closes this one, so back navigation does not return here.
        if (v.id == R.id.go_to_login) {
            PageUserJumper.personLogin(this)
            finish()
        } else if (v.id == R.id.tv_code_count_down) {
            if (StringUtils.isEmpty(account)) {
                ToastMaker.showLong(ResUtils.getString(R.string.account_phone_tips))
                return
            }
            // Rejects input that is non-empty but made only of whitespace, which the isEmpty check
            // above lets through, and input that is not a mobile number.
            if (CommonUtils.isWhitespace(account) || !com.blankj.utilcode.util.RegexUtils.isMobileSimple(account)) {
                ToastMaker.showLong(ResUtils.getString(R.string.account_phone_error))
                return
            }
            mPresenter.sendSmsCode(account)
        } else if (v.id == R.id.sv_login) {
            // The event is reported before validation, so it counts taps even when a check fails.
            UmengEventReport.onEvent("register_click")

            // The checks run in order and the first failure shows its message and stops. For
            // example, with the box ticked, an account entered and the code empty, only the
            // SMS-code toast appears and no request is made.
            if (!tBinding.checkbox.isChecked) {
                TipNewDialog.with(this).singleYesBtn().msgCenter(false)
                    .message(getString(R.string.user_agreement_tips)).show()
                return
            }
            if (StringUtils.isEmpty(account)) {
                ToastMaker.showLong(getString(R.string.account_phone_tips))
                return
            }
            if (StringUtils.isEmpty(code)) {
                ToastMaker.showLong(getString(R.string.sms_code_tips))
                return
            }
            if (StringUtils.isEmpty(password)) {
                ToastMaker.showLong(getString(R.string.passwrod_tips))
                return
            }
            // Uses the core.colin RegexUtils password rule, not the blankj RegexUtils used for the
            // phone check.
            if (!RegexUtils.matchPassword(password)) {
                ToastMaker.showLong(getString(R.string.passwrod_tips_check))
                return
            }
            // Exact string comparison with no trimming, so "abc123 " and "abc123" do not match.
            if (password != againPassword) {
                ToastMaker.showLong(getString(R.string.passwrod_tips_again_no_eq))
                return
            }
            // Registration is refused while the presenter's codeKey is blank. codeKey is sent
            // together with the typed code.
            if (StringUtils.isTrimEmpty(mPresenter.codeKey)) {
                ToastMaker.showLong(getString(R.string.sms_get_code_tips))
                return
            }
            val param = LoginParam()
            param.account = account
            param.password = password
            param.codeKey = mPresenter.codeKey
            param.code = code
            // Safe calls leave both fields null when no install share data has arrived.
            param.inviteCode = shareBean?.inviteCode
            param.shareUserId = shareBean?.shareUserId

            mPresenter.register(param)
        }
    }

    private fun setInvitePerson() {
    }

    companion object {
        /**
         * REORDER_TO_FRONT moves an existing instance of this screen in the task to the front
         * instead of starting a second one.
         */
        fun getStartIntent(context: Context): Intent {
            val intent = Intent(context, PersonRegisterActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            return intent
        }
    }
}
