/*
 * Drives a screen that either resets a forgotten password or changes the current one, chosen by a
 * flag that start() puts in the intent and initView reads. initView sets the title and account
 * field from that flag and wires both buttons to onClick. onClick checks the fields and hands the
 * work to the presenter. The presenter answers through the view callbacks: a sent code starts the
 * countdown, and a password result closes the loading dialog and shows a toast. The countdown
 * timer is created in initView and cancelled in onDestroy.
 */
package com.cylatix.wuyiti.user.ui.account

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.databinding.ActivityPersonForgetPwdBinding
import com.cylatix.wuyiti.user.ui.contract.presenter.PersonForgetPwdPresenter
import com.cylatix.wuyiti.user.ui.contract.view.PersonForgetPwdView

import core.colin.basic.utils.CommonUtils
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.regex.RegexUtils
import core.colin.basic.utils.timer.ViewCountDownTimer

import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

/**
 * 找回密码
 */
class PersonForgetPwdActivity :
    ToolbarActivity<ActivityPersonForgetPwdBinding, PersonForgetPwdPresenter>(),
    View.OnClickListener , PersonForgetPwdView {

    /**
     * Read once in initView; it picks the title, whether the account field can be edited, and the
     * success toast text.
     */
    private var isModifyPwd = false

    override fun getPageName() = "找回密码页"

    override fun getContentViewBinding() =
        ActivityPersonForgetPwdBinding.inflate(layoutInflater)

    override fun initPresenter() = PersonForgetPwdPresenter()

    override fun initView() {
        super.initView()
        // The key must match the one start() writes; a missing extra means forget-password mode.
        isModifyPwd = intent.getBooleanExtra("isModifyPwd", false)
        setTitle(if (isModifyPwd) R.string.modify_pwd else R.string.forget_pwd)
        // The get-code label counts down from 30 seconds and shows the remaining seconds, disabled
        // so taps during the countdown send no code. When it finishes, it returns to the get-code
        // text and is enabled again.
        viewCountDownTimer = ViewCountDownTimer<TextView>(30, tBinding!!.tvCodeCountDown)
        viewCountDownTimer!!.setOnTimerListener(object : ViewCountDownTimer.OnTimerListener<TextView> {
            override fun onStart(timerView: TextView, secondUntilFinished: Long) {
                timerView.isEnabled = false
                timerView.text = getString(R.string.get_code_countdown, secondUntilFinished.toString())
            }

            override fun onTick(timerView: TextView, secondUntilFinished: Long) {
                timerView.text = getString(R.string.get_code_countdown, secondUntilFinished.toString())
            }

            override fun onFinish(timerView: TextView) {
                timerView.isEnabled = true
                timerView.setText(R.string.get_code)
            }
        })
        if (isModifyPwd) {
            // In modify mode the phone comes from the login service and the field is locked, so
            // the code can only go to that number.
            val phone = (ARouter.getInstance().navigation(IPersonLoginService::class.java)).mobile
            tBinding!!.pivAccount.isEnabled = false
            tBinding!!.pivAccount.setText(phone)
            //如果账号没有绑定手机
            if (StringUtils.isTrimEmpty(phone)) {
                // Single-button dialog; confirming it closes the screen, because without a phone
                // no code can be sent.
                TipNewDialog.with(this, false).singleYesBtn()
                    .message(ResUtils.getString(R.string.account_unbind_phone_tips)).onYes {
                        finish()
                    }.show()
            }
        } else {
            tBinding!!.pivAccount.isEnabled = true
        }
        tBinding!!.tvCodeCountDown.setOnClickListener(this)
        tBinding!!.svLogin.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // The keyboard is hidden for both buttons before the fields are read.
        KeyboardUtils.hideSoftInput(tBinding!!.svLogin)
        // All fields are read once here; the get-code branch uses only the phone.
        val phone = tBinding!!.pivAccount.text
        val password = tBinding!!.pivNewPassword.text
        val code = tBinding!!.pivCode.text
        val repassword = tBinding!!.pivNewPasswordAgain.text
        if (v.id == R.id.tv_code_count_down){
            if (StringUtils.isEmpty(phone)){
                ToastMaker.showLong(ResUtils.getString(R.string.account_phone_tips))
                return
            }
            // An empty phone gets its own message above; a phone that fails the mobile format gets
            // this one. For example, "123" is not empty, fails isMobileSimple and shows the phone
            // error toast.
            if (CommonUtils.isWhitespace(phone) || !com.blankj.utilcode.util.RegexUtils.isMobileSimple(phone)){
                ToastMaker.showLong(ResUtils.getString(R.string.account_phone_error))
                return
            }
            // The countdown does not start here but in sendSmsCodeSuccess, so a failed send leaves
            // the label tappable.
            mPresenter!!.sendSmsCode(phone)
        }else if (v.id == R.id.sv_login){
            // Checks run in a fixed order: phone, code, password, password format, repeat match.
            // The first failure shows its toast and returns, so each tap shows at most one
            // message.
            if (StringUtils.isEmpty(phone)) {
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
            if (!RegexUtils.matchPassword(password)){
                ToastMaker.showLong(getString(R.string.passwrod_tips_check))
                return
            }
            // Only the new password is format-checked; the repeat only has to equal it.
            if (password != repassword) {
                ToastMaker.showLong(getString(R.string.passwrod_tips_again_no_eq))
                return
            }
            // Arguments go in the order phone, password, code.
            mPresenter!!.forgetPassword(phone, password, code)
        }
    }

    override fun sendSmsCodeSuccess() {
        ToastMaker.showShort(ResUtils.getString(R.string.send_code_success_tips))
        // Starting the 30-second countdown disables the label until onFinish.
        viewCountDownTimer?.start()
    }

    override fun sendSmsCodeFailed(errorMsg: String?) {
        // No countdown starts, so the label stays enabled for another try.
        ToastMaker.showShort(errorMsg)
    }

    override fun onSetPwdSuccess() {
        dismissLoadingDialog()
        // The flag picks the toast text; both modes then close the screen.
        ToastMaker.showShort(if (isModifyPwd) R.string.modify_password_success else R.string.find_password_success)
        if(isModifyPwd){
            finish()
        }else {
            finish()
        }
    }

    override fun onSetPwdFailed(errorMsg: String?) {
        dismissLoadingDialog()
        ToastMaker.showLong(errorMsg)
    }

    /**
     * Null until initView creates it, hence the ?. where it is started and cancelled.
     */
    private var viewCountDownTimer : ViewCountDownTimer<TextView>? = null


    companion object{
        /**
         * Writes the flag that initView reads: true opens modify mode, false opens forget mode.
         */
        fun start(context: Context, isModifyPwd: Boolean) {
            val intent = Intent(context, PersonForgetPwdActivity::class.java)
            intent.putExtra("isModifyPwd", isModifyPwd)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from reaching the label once the screen is gone.
        viewCountDownTimer?.cancel()
    }
}
