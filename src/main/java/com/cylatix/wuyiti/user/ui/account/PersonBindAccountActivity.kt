/*
 * Binds a third-party login to a phone account that is verified by SMS code. initView reads the
 * third-party parameters from the intent, sets up a countdown on the get-code view and fetches
 * install share parameters in the background. A tap on the get-code view checks the phone and
 * calls sendSmsCode, whose success stores codeKey and starts the countdown. A tap on the login
 * view needs that codeKey, builds a LoginParam and calls bindThirdLoginAccount, which on success
 * hands the result to the login service and closes the screen.
 */
package com.cylatix.wuyiti.user.ui.account

import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.common.AppShareBean
import com.cylatix.wuyiti.common.bean.common.SmsCodeBean
import com.cylatix.wuyiti.common.bean.params.LoginParam
import com.cylatix.wuyiti.common.bean.params.LoginThirdParam
import com.cylatix.wuyiti.common.bean.user.person.PersonLoginBean
import com.cylatix.wuyiti.common.config.GlobalConstant
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.module.reporter.umeng.UmengUtils
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.databinding.ActivityPersonBindAccountBinding
import com.cylatix.wuyiti.user.network.UserApi

import core.colin.basic.utils.CommonUtils
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.timer.ViewCountDownTimer

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.ToastMaker

/**
 * 账号绑定
 */
@Route(path = RouterActivityPath.User.PERSON_BIND_ACCOUNT)
public class PersonBindAccountActivity : ToolbarActivity<ActivityPersonBindAccountBinding, IBasePresenter<*>>(), View.OnClickListener {
    // 短信验证
    private var codeKey: String? = null

    // 获取验证码倒计时
    private var viewCountDownTimer: ViewCountDownTimer<TextView>? = null

    // 推广分享
    private var shareBean: AppShareBean? = null
    /**
     * Third-party login data read from the intent; it supplies both the login type shown in the
     * tip text and the base of the LoginParam sent on bind.
     */
    private var thirdParam: LoginThirdParam? = null
    override fun getPageName(): String = "账号绑定页"

    override fun getContentViewBinding(): ActivityPersonBindAccountBinding = ActivityPersonBindAccountBinding.inflate(layoutInflater)

    override fun initPresenter(): IBasePresenter<*>? = null

    override fun initView() {
        super.initView()
        // The cast is nullable, so a missing "key_extra" leaves thirdParam null and
        // getThirdTypeDesc receives null.
        thirdParam = intent.getParcelableExtra( "key_extra") as LoginThirdParam?
        tBinding!!.tvBindTips.text = getString(
            R.string.bind_account_tips,
            GlobalConstant.ThirdType.getThirdTypeDesc (thirdParam?.loginType)
        )
        // Counts down from 30 on the get-code view. onTick disables that view and onFinish
        // restores the get-code label and enables it again, so another request waits until the
        // count ends.
        viewCountDownTimer = ViewCountDownTimer<TextView>(30, tBinding!!.tvCodeCountDown)
        viewCountDownTimer?.setOnTimerListener(object : ViewCountDownTimer.OnTimerListener<TextView> {
            override fun onStart(timerView: TextView, secondUntilFinished: Long) {
                timerView.text = getString(R.string.get_code_countdown, secondUntilFinished.toString())
            }

            override fun onTick(timerView: TextView, secondUntilFinished: Long) {
                timerView.text = getString(R.string.get_code_countdown, secondUntilFinished.toString())
                tBinding!!.tvCodeCountDown.isEnabled = false
            }

            override fun onFinish(timerView: TextView) {
                timerView.setText(R.string.get_code)
                tBinding!!.tvCodeCountDown.isEnabled = true
            }
        })
        tBinding!!.tvCodeCountDown.setOnClickListener(this)
        tBinding!!.svLogin.setOnClickListener(this)
        // Share parameters arrive later through a callback, so shareBean can still be null when
        // login is tapped; the bind request then carries null inviteCode and shareUserId.
        UmengUtils.getInstallParam { paramsBean: AppShareBean? -> shareBean = paramsBean }
    }

    private fun sendSmsCode(phone: String) {
        showLoadingDialog()
        ConcatHttp.execute(
            CommonApi.sendSmsCode(phone),
            object : RespCallback<SmsCodeBean?>() {
                // Each request's subscription goes to addDisposable, which ties it to this
                // activity's disposables.
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: SmsCodeBean?) {
                    dismissLoadingDialog()
                    // codeKey is set only here, and the login branch of onClick refuses to go on
                    // while it is blank, so a code must be requested on this screen before
                    // binding.
                    this@PersonBindAccountActivity.codeKey = data?.codeKey
                    viewCountDownTimer?.start()
                    ToastMaker.showShort(ResUtils.getString(R.string.send_code_success_tips))
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showShort(errorMsg)
                }
            }
        )
    }

    /**
     * 第三方登录
     */
    private fun bindThirdLoginAccount(entity: LoginParam) {
        showLoadingDialog()
        ConcatHttp.execute(
            UserApi.personBindAccount(entity),
            object : RespCallback<PersonLoginBean?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: PersonLoginBean?) {
                    dismissLoadingDialog()
                    // The third-party login type is copied onto the share bean before login; if
                    // shareBean is still null, the assignment is skipped and null is passed to
                    // login.
                    shareBean?.loginType = thirdParam?.loginType
                    ARouter.getInstance().navigation (IPersonLoginService::class.java)
                        .login(data!!, shareBean)
                    // finish runs first, and overridePendingTransition then applies the zoom
                    // animations to this closing transition.
                    finish()
                    overridePendingTransition(
                        R.anim.zoom_small_in, R.anim.zoom_small_out
                    )
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }
            }
        )
    }

    override fun onClick(v: View) {
        // The keyboard is hidden on either tap, and both fields are read up front, although each
        // branch uses only what it needs.
        KeyboardUtils.hideSoftInput(tBinding!!.svLogin)
        val phone = tBinding!!.pivAccount.text
        val code = tBinding!!.pivCode.text
        if (v.id == R.id.tv_code_count_down) {
            if (StringUtils.isEmpty(phone)) {
                ToastMaker.showLong(ResUtils.getString(R.string.account_phone_tips))
                return
            }
            // Whitespace, or a string that fails RegexUtils.isMobileSimple, is rejected before any
            // request is made.
            if (CommonUtils.isWhitespace(phone) || !RegexUtils.isMobileSimple(phone)) {
                ToastMaker.showLong(ResUtils.getString(R.string.account_phone_error))
                return
            }
            sendSmsCode(phone)
        } else if (v.id == R.id.sv_login) {
            if (StringUtils.isEmpty(phone)) {
                ToastMaker.showLong(ResUtils.getString(R.string.account_phone_tips))
                return
            }
            // Binding needs both a typed code and the codeKey from a successful send; an empty
            // field or a blank key stops here with the same tip.
            if (StringUtils.isEmpty(code) || StringUtils.isTrimEmpty(codeKey)) {
                ToastMaker.showLong(ResUtils.getString(R.string.sms_code_tips))
                return
            }
            UmengEventReport.onEvent("account_bind_btn_click")
            // The param starts from thirdParam and is then filled with phone, code, the stored
            // codeKey and any share data.
            val entity = LoginParam(thirdParam)
            entity.account = phone
            entity.codeKey = codeKey
            entity.code = code
            entity.inviteCode = shareBean?.inviteCode
            entity.shareUserId = shareBean?.shareUserId
            bindThirdLoginAccount(entity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops further callbacks from writing to views of a destroyed
        // activity.
        viewCountDownTimer?.cancel()
    }
}
