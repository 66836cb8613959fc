/*
 * Drives a two-step password reset. sendSmsCode requests an SMS code and keeps the codeKey the
 * server returns. forgetPassword then sends the phone, the new password, that codeKey and the code
 * the user typed, all in one request. Both calls show a loading dialog, pass their subscription to
 * addDisposable, dismiss the dialog on either outcome and report back through pageView.
 */
package com.cylatix.wuyiti.user.ui.contract.presenter

import com.cylatix.wuyiti.common.bean.common.SmsCodeBean
import com.cylatix.wuyiti.common.bean.params.LoginParam
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.user.network.UserApi
import com.cylatix.wuyiti.user.ui.contract.view.PersonForgetPwdView
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.BaseAbstractPresenter

class PersonForgetPwdPresenter : BaseAbstractPresenter<PersonForgetPwdView>() {

    /**
     * Only a successful sendSmsCode sets this, and forgetPassword reads it. It stays null until
     * then, and each later successful send replaces it, so a reset is paired with the most recent
     * code request.
     */
    private var codeKey: String? = null

    /**
     * 获取短信验证码
     */
    fun sendSmsCode(phone: String?) {
        showLoadingDialog()
        ConcatHttp.execute(CommonApi.sendSmsCode(phone), object : RespCallback<SmsCodeBean?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: SmsCodeBean?) {
                dismissLoadingDialog()
                // A null response body stores null here too.
                codeKey = data?.codeKey
                pageView?.sendSmsCodeSuccess()
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                pageView?.sendSmsCodeFailed(errorMsg)
            }
        })
    }

    /**
     * There is no check that codeKey has been set; the request carries whatever the last send left
     * in it.
     */
    fun forgetPassword(userPhone: String?, newPassword: String?, code: String?) {
        showLoadingDialog()
        val param = LoginParam()
        param.account = userPhone
        param.password = newPassword
        param.codeKey = codeKey
        param.code = code
        ConcatHttp.execute(UserApi.personForgetPassword(param), object : RespCallback<String?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: String?) {
                dismissLoadingDialog()
                pageView?.onSetPwdSuccess()
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                pageView?.onSetPwdFailed(errorMsg)
            }
        })
    }
}
