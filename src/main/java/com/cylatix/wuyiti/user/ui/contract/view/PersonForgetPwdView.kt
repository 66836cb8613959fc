/*
 * Callbacks a forgot-password screen implements: one success and failure pair for sending the SMS
 * code, and one for setting the login password.
 */
package com.cylatix.wuyiti.user.ui.contract.view

import org.weldera.common.base.view.IBaseView

/**
 *  忘记密码
 */
interface PersonForgetPwdView : IBaseView {
    /**
     * 发送短信验证码
     */
    fun sendSmsCodeSuccess()

    fun sendSmsCodeFailed(errorMsg: String?)

    /**
     * 设置登录密码
     */
    fun onSetPwdSuccess()
    /**
     * Receives the failure message, which may be null.
     */
    fun onSetPwdFailed(errorMsg: String?)
}
