/*
 * Shows the account and security screen: the logged-in mobile number is fetched from
 * IPersonLoginService through ARouter and shown after RegexUtils.hidePhone, and three buttons open
 * the change-phone, reset-password and sign-out screens. The screen registers on the event bus and
 * closes itself when a UserLoginEvent reports log_out.
 */
package com.cylatix.wuyiti.user.ui.account

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.cylatix.wuyiti.common.event.user.UserLoginEvent
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.databinding.ActivityAccountManagerBinding

import core.colin.basic.utils.regex.RegexUtils

import org.weldera.common.base.presenter.IBasePresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * @ProjectName:WuYiTi
 * @Package:com.cylatix.wuyiti.user.ui.account
 * @ClassName:AccountManagerActivity
 * @Description: 账号与安全
 */
class AccountManagerActivity : ToolbarActivity<ActivityAccountManagerBinding, IBasePresenter<*>>(), View.OnClickListener {
    override fun onShadowMode(): ShadowMode = ShadowMode.None
    override fun initPresenter(): IBasePresenter<*>? = null
    override fun getContentViewBinding(): ActivityAccountManagerBinding = ActivityAccountManagerBinding.inflate(layoutInflater)
    /**
     * Opts in to event bus registration in the base class, which onUserLoginEvent below relies on
     * to be called.
     */
    override fun isRegisterEventBus(): Boolean = true
    override fun initView() {
        super.initView()
        // The service is looked up through ARouter when the view is built, so the number shown is
        // the one the service holds at that moment.
        tBinding.tvPhone.text = RegexUtils.hidePhone(ARouter.getInstance().navigation(IPersonLoginService::class.java).mobile)
        tBinding.btnModifyPhone.setOnClickListener(this)
        tBinding.btnModifyPwd.setOnClickListener(this)
        tBinding.btnLogoff.setOnClickListener(this)
    }

    /**
     * One listener serves all three buttons, chosen by view id; any other id does nothing.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_modify_phone) {
            PersonChangePhoneActivity.start(getActivity())
        } else if (v.id == R.id.btn_modify_pwd) {
            PersonForgetPwdActivity.start(getActivity(), true)
        } else if (v.id == R.id.btn_logoff) {
            // The current mobile is passed on so the sign-out screen can fill in and lock its
            // account field.
            PersonAccountSignOutActivity.start(getContext(), ARouter.getInstance().navigation(IPersonLoginService::class.java).mobile)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoginEvent(event: UserLoginEvent) {
        // Only the log_out status closes this screen; other statuses are ignored.
        if (event.status == UserLoginEvent.log_out) {
            finish()
        }
    }
}
