/*
 * Callbacks a page implements to receive the presenter's results, with a success and a failure
 * method for each request.
 */
package com.cylatix.wuyiti.user.ui.contract.view

import com.cylatix.wuyiti.common.bean.user.person.PersonLoginBean

import org.weldera.common.base.view.IBaseView

/**
 * 人员绑定手机号
 */
interface PersonBindAccountView: IBaseView {
    fun onBindAccountSuccess(loginBean: PersonLoginBean)
    fun onBindAccountFailed(errorMsg: String?)
    fun sendSmsCodeSuccess()
    fun sendSmsCodeFailed(errorMsg: String?)
}
