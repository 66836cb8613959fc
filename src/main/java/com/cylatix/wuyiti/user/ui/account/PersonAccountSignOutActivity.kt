/*
 * Runs account deletion: the user proves the account either with account and password or with
 * phone and SMS code, and btn_way switches between the two modes. Requests go through
 * PersonSignOutPresenter, which reports back through the PersonSignOutView methods here. A
 * successful check opens a confirmation dialog, and only its yes button sends the token to
 * personConfirmSignOut. When that succeeds, the login service logs out, the finish screen opens
 * and this activity closes. Which mode is active is read from the visibility of layoutPivCode,
 * which showLoginWay sets, so the two must stay in step.
 */
package com.cylatix.wuyiti.user.ui.account

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.params.LoginParam
import com.cylatix.wuyiti.common.bean.user.person.PersonLoginBean
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.databinding.ActivityPersonSignOutBinding
import com.cylatix.wuyiti.user.ui.contract.presenter.PersonSignOutPresenter
import com.cylatix.wuyiti.user.ui.contract.view.PersonSignOutView

import core.colin.basic.utils.CommonUtils
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.regex.RegexUtils
import core.colin.basic.utils.timer.ViewCountDownTimer

import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

/**
 *
 * @ProjectName:WuYiTi
 * @Package:com.cylatix.wuyiti.user.ui.account
 * @ClassName:PersonAccountSignOutActivity
 * @Description: 注销登录查看流程
 */
class PersonAccountSignOutActivity : ToolbarActivity<ActivityPersonSignOutBinding, PersonSignOutPresenter>(), View.OnClickListener, PersonSignOutView {
    /**
     * Null until bindListener runs; the ?. calls in showLoginWay tolerate that.
     */
    private var viewCountDownTimer: ViewCountDownTimer<TextView>? = null
    override fun getContentViewBinding(): ActivityPersonSignOutBinding = ActivityPersonSignOutBinding.inflate(layoutInflater)
    override fun initPresenter(): PersonSignOutPresenter = PersonSignOutPresenter()
    override fun initView() {
        super.initView()
        // Set by start(). When not blank, the field is filled and disabled so the user can only
        // verify that account; otherwise it stays editable.
        val loginMobile = intent.getStringExtra("loginMobile")
        if (!StringUtils.isTrimEmpty(loginMobile)) {
            tBinding.pivLoginAccount.isEnabled = false
            tBinding.pivLoginAccount.setText(loginMobile)
        }
        // Starts in password mode. This runs before bindListener, so the timer is still null and
        // cancel is skipped.
        showLoginWay(false)
        bindListener()
    }

    private fun bindListener() {
        // Counts down from 30 on the code button. It is started only from sendSmsCodeSuccess.
        viewCountDownTimer = ViewCountDownTimer(30, tBinding.tvCodeCountDown)
        viewCountDownTimer?.setOnTimerListener(object : ViewCountDownTimer.OnTimerListener<TextView> {
            override fun onStart(timerView: TextView, secondUntilFinished: Long) {}
            // Each tick keeps the button disabled so no second code can be requested while
            // counting. onFinish re-enables it and restores the label.
            override fun onTick(timerView: TextView, secondUntilFinished: Long) {
                tBinding.tvCodeCountDown.isEnabled = false
                timerView.text = getString(R.string.get_code_countdown, secondUntilFinished.toString())
            }

            override fun onFinish(timerView: TextView) {
                timerView.setText(R.string.get_code)
                tBinding.tvCodeCountDown.isEnabled = true
            }
        })
        tBinding.tvCodeCountDown.setOnClickListener(this)
        tBinding.svSure.setOnClickListener(this)
        tBinding.btnWay.setOnClickListener(this)
    }

    /**
     * 显示登陆方式
     */
    private fun showLoginWay(isSmsCodeLoginWay: Boolean) {
        // Any mode switch stops a running countdown and re-enables the code button, so a fresh
        // request is possible in the new mode.
        viewCountDownTimer?.cancel()
        tBinding.tvCodeCountDown.isEnabled = true
        // The SMS branch clears the code input and resets the button label. It shows the code
        // layout instead of the password and binds svSure to the account and code field ids.
        if (isSmsCodeLoginWay) { //短信验证码登陆
            tBinding.pivCode.clear()
            tBinding.tvAccountTitle.setText(R.string.app_phone)
            tBinding.tvPwdTitle.setText(R.string.app_sms_code)
            tBinding.pivPassword.visibility = View.GONE
            tBinding.layoutPivCode.visibility = View.VISIBLE
            tBinding.btnWay.setText(R.string.account_pwd_sign_out)
            tBinding.tvCodeCountDown.setText(R.string.get_code)
            tBinding.svSure.setBindIds(R.id.piv_login_account, R.id.piv_code)
        } else {
            tBinding.pivPassword.clear()
            tBinding.tvAccountTitle.setText(R.string.app_account)
            tBinding.tvPwdTitle.setText(R.string.app_password)
            tBinding.pivPassword.visibility = View.VISIBLE
            tBinding.layoutPivCode.visibility = View.GONE
            tBinding.btnWay.setText(R.string.sms_code_sign_out)
            tBinding.svSure.setBindIds(R.id.piv_login_account, R.id.piv_password)
        }
    }

    override fun sendSmsCodeSuccess() {
        ToastMaker.showLong(R.string.send_code_success_tips)
        // The countdown starts only after the presenter reports success, so a failed send leaves
        // the button usable at once.
        viewCountDownTimer?.start()
    }

    override fun sendSmsCodeFailed(errorMsg: String?) {
        ToastMaker.showLong(errorMsg)
    }

    override fun signOutSuccess(loginBean: PersonLoginBean?) {
        // If loginBean or its loginName is null, an empty string is passed to hidePhone. The token
        // sent on yes is then null too.
        TipNewDialog.with(getActivity())
            .yesText("继续注销")
            .message("您正在注销账户：${RegexUtils.hidePhone(loginBean?.loginName ?: "")}, \n此操作不可撤销，是否继续？")
            .onYes {
                mPresenter.personConfirmSignOut(loginBean?.token)
            }.show()
    }

    override fun signOutFailed(errorMsg: String?) {
        ToastMaker.showShort(errorMsg)
    }

    override fun confirmSignOutSuccess() {
        // Order: the session is logged out first, then the finish screen opens, then this screen
        // closes.
        ARouter.getInstance().navigation(IPersonLoginService::class.java).logout()
        PersonSignOutFinishActivity.start(getContext())
        finish()
    }

    override fun confirmSignOutFailed(errorMsg: String?) {
        ToastMaker.showShort(errorMsg)
    }

    override fun onClick(v: View) {
        // The keyboard is hidden for every click before the id is checked.
        KeyboardUtils.hideSoftInput(tBinding.svSure)
        // For example, an empty field shows account_phone_tips, while "   " passes the empty check
        // and is stopped by the whitespace test below.
        if (v.id == R.id.tv_code_count_down) {
            val account = tBinding.pivLoginAccount.text
            if (StringUtils.isEmpty(account)) {
                ToastMaker.showLong(R.string.account_phone_tips)
                return
            }
            // Input that is only whitespace is reported as a malformed phone, not as a missing
            // one, as is input that is not a mobile number.
            if (CommonUtils.isWhitespace(account) || !com.blankj.utilcode.util.RegexUtils.isMobileSimple(account)) {
                ToastMaker.showLong(R.string.account_phone_error)
                return
            }
            mPresenter.sendSmsCode(account)
        } else if (v.id == R.id.btn_way) {
            // Visible code layout gives false (password mode), hidden gives true (SMS mode).
            showLoginWay(!(tBinding.layoutPivCode.visibility == View.VISIBLE))
        } else if (v.id == R.id.sv_sure) {
            val account = tBinding.pivLoginAccount.text
            if (StringUtils.isEmpty(account)) {
                ToastMaker.showLong(R.string.account_phone_tips)
                return
            }
            // The mode is read from view visibility, not from a separate flag.
            if (tBinding.layoutPivCode.visibility == View.VISIBLE) {
                val code = tBinding.pivCode.text
                // A missing code and a blank presenter codeKey both show the same
                // sms_get_code_tips toast.
                if (StringUtils.isEmpty(code) || StringUtils.isTrimEmpty(mPresenter.codeKey)) {
                    ToastMaker.showLong(R.string.sms_get_code_tips)
                    return
                }
                val loginParam = LoginParam()
                loginParam.account = account
                loginParam.codeKey = mPresenter.codeKey
                loginParam.code = code
                mPresenter.personMobileSignOut(loginParam)
            } else {
                // In password mode only emptiness is checked; the account's format is not
                // validated here.
                val pwd = tBinding.pivPassword.text
                if (StringUtils.isEmpty(pwd)) {
                    ToastMaker.showLong(R.string.passwrod_tips)
                    return
                }
                val loginParam = LoginParam()
                loginParam.account = account
                loginParam.password = pwd
                mPresenter.personAccountSignOut(loginParam)
            }
        }
    }

    companion object {
        /**
         * loginMobile defaults to null. The extra is still put, getStringExtra then returns null,
         * and the account field stays editable.
         */
        fun start(context: Context, loginMobile: String? = null) {
            context.startActivity(Intent(context, PersonAccountSignOutActivity::class.java).apply {
                putExtra("loginMobile", loginMobile)
            })
        }
    }
}
