/*
 * Callbacks the registration screen implements, matching the calls made by PersonRegisterPresenter
 * for the SMS code and registration steps.
 */
package com.cylatix.wuyiti.user.ui.contract.view

import com.cylatix.wuyiti.common.bean.user.person.PersonLoginBean

import org.weldera.common.base.view.IBaseView

/**
 *  个人注册接口
 */
interface PersonRegisterView : IBaseView {
    /**
     * 发送短信验证码
     */
    fun sendSmsCodeSuccess()

    fun sendSmsCodeFailed(errorMsg: String?)


    /**
     * 注册
     */
    fun registerSuccess(loginBean: PersonLoginBean)

    /**
     * Receives the failure message, which may be null.
     */
    fun registerFailed(errorMsg: String?)

}
