/*
 * Lets a logged-in personal user replace the account's phone number after SMS verification.
 * Tapping the get-code view checks the new number's format and that it differs from the current
 * one. sendSmsCode then stores codeKey and starts a countdown that keeps the view disabled.
 * Tapping submit repeats the presence and same-number checks and requires a code, and bindMobile
 * sends the phone, the code and the stored codeKey; on success the login service logs the user out
 * to the login page. The screen also listens on the event bus and closes itself when a log-out
 * event arrives.
 */
package com.cylatix.wuyiti.user.ui.account

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.common.SmsCodeBean
import com.cylatix.wuyiti.common.event.user.UserLoginEvent
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.databinding.ActivityPersonChangeMobileBinding
import com.cylatix.wuyiti.user.network.UserApi

import core.colin.basic.utils.CommonUtils
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.timer.ViewCountDownTimer

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.ToastMaker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 个人用户修改手机界面
 */
public class PersonChangePhoneActivity : ToolbarActivity<ActivityPersonChangeMobileBinding, IBasePresenter<*>>(), View.OnClickListener {
    // 短信验证
    private var codeKey: String? = null

    // 获取验证码倒计时
    private var viewCountDownTimer: ViewCountDownTimer<TextView>? = null

    override fun getPageName(): String = "更换手机号页"

    override fun getContentViewBinding(): ActivityPersonChangeMobileBinding = ActivityPersonChangeMobileBinding.inflate(layoutInflater)

    override fun initPresenter(): IBasePresenter<*>? = null

    override fun isRegisterEventBus(): Boolean = true

    override fun initView() {
        super.initView()
        // This is a 30-second countdown. The listener disables the view while it runs, so taps
        // during the countdown do not reach onClick.
        viewCountDownTimer = ViewCountDownTimer<TextView>(30, tBinding!!.tvCodeCountDown)
        viewCountDownTimer?.setOnTimerListener(object : ViewCountDownTimer.OnTimerListener<TextView> {
            // The view is disabled in onStart as well as in onTick, so it is already locked before
            // the first tick arrives.
            override fun onStart(timerView: TextView, secondUntilFinished: Long) {
                timerView.isEnabled = false
                timerView.text = getString(R.string.get_code_countdown, secondUntilFinished.toString())
            }

            override fun onTick(timerView: TextView, secondUntilFinished: Long) {
                timerView.isEnabled = false
                timerView.text = getString(R.string.get_code_countdown, secondUntilFinished.toString())
            }

            override fun onFinish(timerView: TextView) {
                timerView.isEnabled = true
                timerView.setText(R.string.get_code)
            }
        })
        tBinding!!.tvCodeCountDown.setOnClickListener(this)
        tBinding!!.btnSubmit.setOnClickListener(this)
    }

    private fun sendSmsCode(phone: String) {
        showLoadingDialog()
        ConcatHttp.execute(
            CommonApi.sendSmsCode(phone),
            object : RespCallback<SmsCodeBean?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: SmsCodeBean?) {
                    dismissLoadingDialog()
                    // The key from the send response is kept for bindMobile, and a later
                    // successful send overwrites it with the newer key.
                    this@PersonChangePhoneActivity.codeKey = data?.codeKey
                    this@PersonChangePhoneActivity.sendSmsCodeSuccess()
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    sendSmsCodeFailed(errorMsg)
                }
            }
        )
    }

    private fun sendSmsCodeSuccess() {
        ToastMaker.showShort(ResUtils.getString(R.string.send_code_success_tips))
        // The success toast shows first, and then the countdown starts on the get-code view.
        viewCountDownTimer?.start()
    }

    private fun sendSmsCodeFailed(errorMsg: String?) {
        ToastMaker.showShort(errorMsg)
    }

    /**
     * 换绑手机号
     */
    private fun bindMobile(mobile: String, code: String) {
        showLoadingDialog()
        // codeKey is read when the request is built, so it is whatever the last successful send
        // stored, or null if no code was requested on this screen.
        ConcatHttp.execute(
            UserApi.bindMobile(mobile, code, codeKey),
            object : RespCallback<String?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: String?) {
                    dismissLoadingDialog()
                    // The String body is not used; success alone starts the logout flow.
                    onModifyPhoneSuccess()
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    onModifyPhoneFailed(errorMsg)
                }
            }
        )
    }

    private fun onModifyPhoneSuccess() {
        dismissLoadingDialog()
        // 修改成功后退出当前登录并跳转到登录页
        ARouter.getInstance().navigation (IPersonLoginService::class.java).logoutToLogin()
    }

    private fun onModifyPhoneFailed(errorMsg: String?) {
        dismissLoadingDialog()
        ToastMaker.showLong(errorMsg)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewCountDownTimer?.cancel()
    }

    override fun onClick(view: View) {
        KeyboardUtils.hideSoftInput(tBinding!!.btnSubmit)
        val phone = tBinding!!.pivAccount.text
        val code = tBinding!!.pivCode.text
        if (view.id == R.id.tv_code_count_down) {
            if (StringUtils.isEmpty(phone)) {
                ToastMaker.showLong(ResUtils.getString(R.string.account_phone_tips))
                return
            }
            if (CommonUtils.isWhitespace(phone) || !RegexUtils.isMobileSimple(phone)) {
                ToastMaker.showLong(ResUtils.getString(R.string.account_phone_error))
                return
            }
            // The current number comes from the login service. For example, entering the number
            // already on the account stops here, before any code is sent.
            val oldPhone = ARouter.getInstance().navigation (IPersonLoginService::class.java).mobile
            if (phone == oldPhone) {
                ToastMaker.showLong(R.string.account_phone_can_not_old_phone)
                return
            }
            sendSmsCode(phone)
        } else if (view.id == R.id.btn_submit) {
            if (StringUtils.isEmpty(phone)) {
                ToastMaker.showLong(getString(R.string.account_phone_tips))
                return
            }
            // At submit the phone is checked for emptiness, whitespace and the same-number rule;
            // the mobile pattern itself is checked only on the get-code tap.
            if (CommonUtils.isWhitespace(phone)) {
                ToastMaker.showLong(ResUtils.getString(R.string.account_phone_error))
                return
            }
            val oldPhone = ARouter.getInstance().navigation (IPersonLoginService::class.java).mobile
            if (phone == oldPhone) {
                ToastMaker.showLong(R.string.account_phone_can_not_old_phone)
                return
            }
            // The code must be non-empty, while codeKey is not checked here and is sent as stored.
            if (StringUtils.isEmpty(code)) {
                ToastMaker.showLong(getString(R.string.sms_code_tips))
                return
            }
            bindMobile(phone, code)
        }
    }

    // 登录状态变为 2 时关闭当前界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onUserLoginEvent(event: UserLoginEvent) {
        // Only a status equal to UserLoginEvent.log_out closes the screen; any other status leaves
        // it open.
        if (event.status == UserLoginEvent.log_out) {
            finish()
        }
    }

    companion object {
        fun start(context: Context) {
            // The click event is reported before the explicit intent starts this activity from the
            // given context.
            UmengEventReport.onEvent("change_mobile_click")
            val intent = Intent(context, PersonChangePhoneActivity::class.java)
            context.startActivity(intent)
        }
    }
}
