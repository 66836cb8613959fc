/*
 * Callbacks for a login screen: sending the SMS code and the login result. On success the screen
 * receives the login bean together with an optional third-party login parameter.
 */
package com.cylatix.wuyiti.user.ui.contract.view

import com.cylatix.wuyiti.common.bean.params.LoginThirdParam
import com.cylatix.wuyiti.common.bean.user.person.PersonLoginBean

import org.weldera.common.base.view.IBaseView

/**
 *  登录接口
 */
interface PersonLoginView : IBaseView {
    /**
     * 发送短信验证码
     */
    fun sendSmsCodeSuccess()

    fun sendSmsCodeFailed(errorMsg: String?)


    /**
     * 登录
     */
    fun loginSuccess(loginBean: PersonLoginBean?, thirdParam: LoginThirdParam?)
    /**
     * Receives the failure message, which may be null.
     */
    fun loginFailed(errorMsg: String?)

}
