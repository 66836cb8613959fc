/*
 * Callbacks PersonSignOutPresenter makes for the SMS code, for both the mobile and account
 * cancellation requests, and for the final confirmation.
 */
package com.cylatix.wuyiti.user.ui.contract.view

import com.cylatix.wuyiti.common.bean.user.person.PersonLoginBean

import org.weldera.common.base.view.IBaseView

/**
 *  个人注销接口
 */
interface PersonSignOutView: IBaseView {
    /**
     * 发送短信验证码
     */
    fun sendSmsCodeSuccess()

    fun sendSmsCodeFailed(errorMsg: String?)

    /**
     * 注销登录
     */
    fun signOutSuccess(loginBean: PersonLoginBean?)

    /**
     * Shared by both the mobile and account cancellation requests.
     */
    fun signOutFailed(errorMsg: String?)

    //注销
    fun confirmSignOutSuccess()

    /**
     * Called when the token confirmation fails, with a message that may be null.
     */
    fun confirmSignOutFailed(errorMsg: String?)

}
