/*
 * Runs the two network steps of personal registration: requesting an SMS code and then submitting
 * the registration. Both methods follow the same pattern. They show the loading dialog, start the
 * request through ConcatHttp.execute, and hand the subscription to the base presenter through
 * addDisposable. Both the success and failure callbacks then close the dialog and pass the outcome
 * to pageView. The SMS step also stores the returned codeKey on the presenter, where outside code
 * can read it but only this class can set it.
 */
package com.cylatix.wuyiti.user.ui.contract.presenter

import com.cylatix.wuyiti.common.bean.common.SmsCodeBean
import com.cylatix.wuyiti.common.bean.params.LoginParam
import com.cylatix.wuyiti.common.bean.user.person.PersonLoginBean
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.user.network.UserApi
import com.cylatix.wuyiti.user.ui.contract.view.PersonRegisterView

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.BaseAbstractPresenter

/**
 *  个人注册
 */
class PersonRegisterPresenter : BaseAbstractPresenter<PersonRegisterView>() {
    /**
     * Stays null until a code request succeeds. Each later success overwrites it, and a success
     * with null data resets it to null.
     */
    var codeKey: String? = null
        private set

    /**
     * 发送短信验证码
     */
    fun sendSmsCode(phone: String?) {
        // Every callback path below calls dismissLoadingDialog, so the dialog opened here closes
        // on both success and failure.
        showLoadingDialog()
        ConcatHttp.execute(
            CommonApi.sendSmsCode(phone),
            object : RespCallback<SmsCodeBean>() {

                override fun onSubscribe(d: Disposable) {
                    // The subscription goes to the base presenter so it is tracked together with
                    // the presenter's other requests.
                    addDisposable(d)
                }

                override fun onDataSuccess(data: SmsCodeBean?) {
                    dismissLoadingDialog()
                    codeKey = data?.codeKey
                    pageView?.sendSmsCodeSuccess()
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    pageView?.sendSmsCodeFailed(errorMsg)
                }
            }
        )
    }

    /**
     * 注册
     */
    fun register(entity: LoginParam) {
        showLoadingDialog()
        ConcatHttp.execute(
            UserApi.personRegister(entity),
            object : RespCallback<PersonLoginBean>() {

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: PersonLoginBean?) {
                    dismissLoadingDialog()
                    // The view's registerSuccess accepts only a non-null bean, so a success with
                    // null data throws a NullPointerException here instead of reaching the view.
                    pageView?.registerSuccess(data!!)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    pageView?.registerFailed(errorMsg)
                }
            }
        )
    }
}
