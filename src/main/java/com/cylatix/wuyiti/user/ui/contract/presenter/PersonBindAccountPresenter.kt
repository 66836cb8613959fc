/*
 * Drives a two-step flow: request an SMS code for a phone, then submit a LoginParam to the bind
 * endpoint, passing each outcome to the attached view. Both requests show a loading dialog first,
 * dismiss it on success or failure, and hand their subscription to addDisposable. codeKey keeps
 * the key from the last successful SMS response, for callers to read when binding.
 */
package com.cylatix.wuyiti.user.ui.contract.presenter

import com.cylatix.wuyiti.common.bean.common.SmsCodeBean
import com.cylatix.wuyiti.common.bean.params.LoginParam
import com.cylatix.wuyiti.common.bean.params.LoginThirdParam
import com.cylatix.wuyiti.common.bean.user.person.PersonLoginBean
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.user.network.UserApi
import com.cylatix.wuyiti.user.ui.contract.view.PersonBindAccountView

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.BaseAbstractPresenter

class PersonBindAccountPresenter(val thirdParam: LoginThirdParam?) : BaseAbstractPresenter<PersonBindAccountView>() {

    /**
     * Null until a send succeeds; each later success overwrites it, and it becomes null if the
     * response carries no key.
     */
    var codeKey: String? = null
        private set

    fun sendSmsCode(phone: String?) {
        showLoadingDialog()
        ConcatHttp.execute(CommonApi.sendSmsCode(phone), object : RespCallback<SmsCodeBean>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: SmsCodeBean?) {
                dismissLoadingDialog()
                codeKey = data?.codeKey
                // The safe call skips the notification when no view is attached by the time the
                // response arrives.
                getPageView()?.sendSmsCodeSuccess()
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                getPageView()?.sendSmsCodeFailed(errorMsg)
            }
        })
    }

    fun bindThirdByMobile(entity: LoginParam) {
        showLoadingDialog()
        ConcatHttp.execute(UserApi.personBindAccount(entity), object : RespCallback<PersonLoginBean>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: PersonLoginBean?) {
                dismissLoadingDialog()
                getPageView()?.onBindAccountSuccess(data!!)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                getPageView()?.onBindAccountFailed(errorMsg)
            }
        })
    }
}
