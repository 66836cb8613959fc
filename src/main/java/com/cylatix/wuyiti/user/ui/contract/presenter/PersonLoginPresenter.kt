/*
 * Handles person login in three ways: phone plus SMS code, phone plus password, and a third-party
 * login. sendSmsCode fetches a code and keeps the returned codeKey, which this class only exposes
 * through codeKey and never puts into a request itself. Every request shows a loading dialog,
 * registers its subscription via addDisposable, closes the dialog on either outcome and reports to
 * pageView. All three logins share the same loginSuccess and loginFailed callbacks.
 */
package com.cylatix.wuyiti.user.ui.contract.presenter

import com.cylatix.wuyiti.common.bean.common.SmsCodeBean
import com.cylatix.wuyiti.common.bean.params.LoginParam
import com.cylatix.wuyiti.common.bean.params.LoginThirdParam
import com.cylatix.wuyiti.common.bean.user.person.PersonLoginBean
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.user.network.UserApi
import com.cylatix.wuyiti.user.ui.contract.view.PersonLoginView
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.BaseAbstractPresenter

class PersonLoginPresenter : BaseAbstractPresenter<PersonLoginView?>() {

    /**
     * Null until a send succeeds. Each successful send overwrites it, and a null response body
     * sets it back to null.
     */
    private var mCodeKey: String? = null

    /**
     * Read-only access to mCodeKey, meaningful only after sendSmsCode has succeeded.
     */
    val codeKey: String? get() {
        return mCodeKey
    }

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
                mCodeKey = data?.codeKey
                pageView?.sendSmsCodeSuccess()
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                pageView?.sendSmsCodeFailed(errorMsg)
            }
        })
    }

    /**
     * 手机号+短信验证码登录
     */
    fun smsCodeLogin(entity: LoginParam) {
        showLoadingDialog()
        ConcatHttp.execute(UserApi.personSmsCodeLogin(entity), object : RespCallback<PersonLoginBean?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: PersonLoginBean?) {
                dismissLoadingDialog()
                // The second argument is null for both phone logins, so a non-null second argument
                // only ever comes from thirdLogin.
                pageView?.loginSuccess(data, null)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                pageView?.loginFailed(errorMsg)
            }
        })
    }

    /**
     * 手机号+密码登录
     */
    fun passwordLogin(entity: LoginParam) {
        showLoadingDialog()
        ConcatHttp.execute(UserApi.personPasswordLogin(entity), object : RespCallback<PersonLoginBean?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: PersonLoginBean?) {
                dismissLoadingDialog()
                pageView?.loginSuccess(data, null)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                pageView?.loginFailed(errorMsg)
            }
        })
    }

    /**
     * Unlike the phone logins, this goes through PersonComApi rather than UserApi, and it hands
     * the original param back to loginSuccess along with the result.
     */
    fun thirdLogin(param: LoginThirdParam) {
        showLoadingDialog()
        ConcatHttp.execute(PersonComApi.personThirdLogin(param), object : RespCallback<PersonLoginBean?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: PersonLoginBean?) {
                dismissLoadingDialog()
                pageView?.loginSuccess(data, param)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                pageView?.loginFailed(errorMsg)
            }
        })
    }
}
