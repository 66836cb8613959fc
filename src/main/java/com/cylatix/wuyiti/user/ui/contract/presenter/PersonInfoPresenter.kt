/*
 * Loads and saves the user's profile around one cached PersonInfoBean. queryPersonInfo fills the
 * cache from the server, the view works with the instance returned by personInfoBean, and
 * updateMyInfo uploads that same instance. Each request shows a loading dialog, registers its
 * subscription with addDisposable, and closes the dialog on success or failure.
 */
package com.cylatix.wuyiti.user.ui.contract.presenter

import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.user.network.UserApi
import com.cylatix.wuyiti.user.ui.contract.view.PersonInfoView
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.BaseAbstractPresenter

class PersonInfoPresenter : BaseAbstractPresenter<PersonInfoView?>() {

    private var mPersonInfoBean: PersonInfoBean? = null

    fun queryPersonInfo() {
        showLoadingDialog()
        ConcatHttp.execute(PersonComApi.queryPersonInfo(), object : RespCallback<PersonInfoBean?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(infoBean: PersonInfoBean?) {
                dismissLoadingDialog()
                mPersonInfoBean = infoBean
                // This passes the getter rather than infoBean, so a null response reaches the view
                // as a fresh empty bean, never as null.
                pageView?.getPersonInfoSuccess(personInfoBean)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                pageView?.getPersonInfoFailed(errorMsg)
            }
        })
    }

    /**
     * Creates an empty bean on first access if nothing has loaded yet, so callers always get a
     * non-null object to fill in.
     */
    val personInfoBean: PersonInfoBean get() {
        if (mPersonInfoBean == null) {
            mPersonInfoBean = PersonInfoBean()
        }
        return mPersonInfoBean!!
    }

    fun updateMyInfo() {
        showLoadingDialog()
        // Sends the cached instance itself, so any field changes made to it before this call are
        // what get saved.
        ConcatHttp.execute(UserApi.updatePersonInfo(personInfoBean), object : RespCallback<String?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: String?) {
                dismissLoadingDialog()
                pageView?.savePersonInfoSuccess()
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                pageView?.savePersonInfoFailed(errorMsg)
            }
        })
    }
}
