/*
 * Loads a group insurance member's cover record and then the group application it belongs to, for
 * a confirmation screen. It also lets the screen upload attachments and read bank card details
 * from an image, and then saves the edited cover record. getGroupInsApplyInfo caches the member
 * record in mPersonBean, and updateInsCoverInfo, getInsApplyId and getPersonBean all read that
 * cache. Every request here shows the loading dialog and registers its Disposable with the base
 * presenter. It then dismisses the dialog on both success and failure before reporting to the view
 * or a callback.
 */
package com.cylatix.wuyiti.apps.ui.insurance.contract.presenter

import com.luck.picture.lib.entity.LocalMedia
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.insurance.CollectiveInsuranceBean
import com.cylatix.wuyiti.apps.bean.insurance.CollectiveInsurancePersonBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.ui.insurance.contract.view.CollectiveInsAffirmView
import com.cylatix.wuyiti.common.bean.common.AttachBean
import com.cylatix.wuyiti.common.bean.common.BankCardBean
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleDataCallback
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.weldera.common.base.presenter.BaseAbstractPresenter
import org.weldera.common.utils.ToastMaker

class CollectiveInsAffirmPresenter(val id: String?) :
    BaseAbstractPresenter<CollectiveInsAffirmView>() {
    /**
     * Set only when a load returns both the detail and the member record; until then getPersonBean
     * builds a fallback from id.
     */
    private var mPersonBean: CollectiveInsurancePersonBean? = null

    fun getGroupInsApplyInfo() {
        showLoadingDialog()
        // Load the person's cover info first, then the group application detail it refers to
        val observable = AppsModuleApi.getInsCoverInfo(id)
            .observeOn(Schedulers.io())
            .flatMap {
                // If the cover lookup returns no data, the chain ends with an empty map instead of
                // making the second request.
                if (it.data == null) {
                    return@flatMap Observable.just(BaseResponse.success(mapOf<String, Any?>()))
                }
                // The second request is keyed by the cover record's insApplyId. Its result and the
                // cover record are packed into one map under "detail" and "person", so a single
                // callback receives both.
                return@flatMap AppsModuleApi.getGroupInsApplyInfo(it.data!!.insApplyId)
                    .map { rep ->
                        return@map BaseResponse.success(mapOf("detail" to rep.data, "person" to it.data))
                    }
            }
        ConcatHttp.execute(observable, object : RespCallback<Map<String, Any?>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: Map<String, Any?>?) {
                dismissLoadingDialog()
                // Reads back the values placed in the map by the flatMap; a missing key gives null
                // through the nullable cast.
                val detailBean = data?.get("detail") as CollectiveInsuranceBean?
                val personBean = data?.get("person") as CollectiveInsurancePersonBean?
                if (detailBean != null && personBean != null) {
                    // The cached object is the same instance handed to the view, so edits the view
                    // makes to it are what updateInsCoverInfo later sends.
                    mPersonBean = personBean
                    pageView?.onGroupInsApplyInfoSuccess(detailBean, personBean)
                    return
                }
                // Reached when either bean is null, including the empty-map case produced when the
                // cover lookup has no data.
                pageView?.onGroupInsApplyInfoFailed(ResUtils.getString(R.string.common_data_error))
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                pageView?.onGroupInsApplyInfoFailed(errorMsg)
            }
        })
    }

    /**
     * Uploads the picked media and passes the server's attachment list to consumer; on failure
     * only a toast is shown and consumer is never called.
     */
    fun uploadFile(list: List<LocalMedia>?, consumer: (List<AttachBean>?) -> Unit) {
        showLoadingDialog()
        ConcatHttp.execute(CommonApi.uploadFileList(list), object : RespCallback<List<AttachBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(mediaTypeList: List<AttachBean>?) {
                dismissLoadingDialog()
                consumer.invoke(mediaTypeList)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }

        })
    }

    /**
     * Sends one image for bank card recognition; success and failure both go to the optional
     * callback, and a null callback still clears the dialog.
     */
    fun getBankCardInfo(media: LocalMedia, consumer: SimpleDataCallback<BankCardBean>?) {
        showLoadingDialog()
        ConcatHttp.execute(CommonApi.getBankCardInfo(media), object : RespCallback<BankCardBean>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: BankCardBean?) {
                dismissLoadingDialog()
                consumer?.onSuccess(data)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                consumer?.onFailure(errorMsg)
            }

        })
    }

    fun updateInsCoverInfo() {
        showLoadingDialog()
        // mPersonBean!! throws while nothing is cached, so this needs a prior getGroupInsApplyInfo
        // that returned both beans.
        ConcatHttp.execute(AppsModuleApi.updateInsCoverInfo(mPersonBean!!), object : RespCallback<String>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: String?) {
                dismissLoadingDialog()
                pageView?.onUpdateInsCoverInfoSuccess()
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                pageView?.onUpdateInsCoverInfoFailed(errorMsg)
            }

        })
    }

    fun getInsApplyId(): String? {
        return mPersonBean?.insApplyId
    }

    /**
     * With nothing loaded, a new record is built from the constructor id on every call and is not
     * cached, so repeated calls return different objects.
     */
    fun getPersonBean(): CollectiveInsurancePersonBean {
        return mPersonBean ?: CollectiveInsurancePersonBean(id)
    }
}
