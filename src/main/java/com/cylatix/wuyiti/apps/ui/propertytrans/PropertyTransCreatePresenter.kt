/*
 * Drives the property transaction creation screen: it loads valid transaction types, uploads
 * attached media and submits transBean. Each request goes through ConcatHttp.execute with a
 * RespCallback whose subscription is passed to addDisposable, which ties it to the presenter's
 * lifetime. Results are forwarded to the attached PropertyTransCreateView through nullable calls,
 * so they are dropped when no view is attached.
 */
package com.cylatix.wuyiti.apps.ui.propertytrans

import com.luck.picture.lib.entity.LocalMedia
import com.cylatix.wuyiti.apps.bean.trade.ProTransTypeBean
import com.cylatix.wuyiti.apps.bean.trade.PropertyTransBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.common.AttachBean
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.BaseAbstractPresenter
import org.weldera.common.utils.ToastMaker

/**
 *
 * describe: 创建产权交易
 *
 */
class PropertyTransCreatePresenter(bean: PropertyTransBean?) : BaseAbstractPresenter<PropertyTransCreateView>() {

    /**
     * This is never null: a fresh empty bean is used when none is given, and the same instance is
     * later sent by save.
     */
    val transBean = bean ?: PropertyTransBean()

    /**
     * 查询产权交易类型
     */
    fun queryPropTransTypeList() {
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.getValidPropTransTypeList(), object : RespCallback<List<ProTransTypeBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: List<ProTransTypeBean>?) {
                // The dialog is dismissed on both the success and failure paths, so the one opened
                // for this request always closes.
                dismissLoadingDialog()
                pageView?.onTypeListSuccess(data)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                pageView?.onTypeListFailed(errorMsg)
            }
        })
    }

    fun save() {
        // This sends the current state of transBean; unlike the other two requests, it shows no
        // loading dialog.
        ConcatHttp.execute(AppsModuleApi.savePropertyTransInfo(transBean), object : RespCallback<String>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: String?) {
                // The returned string is ignored; only success is reported to the view.
                pageView?.onReleaseSuccess()
            }

            override fun onFailure(errorMsg: String?) {
                pageView?.onReleaseFailed(errorMsg)
            }

        })
    }

    /**
     * 上传文件
     */
    fun uploadFile(list: List<LocalMedia>?, consumer: (List<AttachBean>?) -> Unit) {
        showLoadingDialog()
        ConcatHttp.execute(CommonApi.uploadFileList(list), object : RespCallback<MutableList<AttachBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: MutableList<AttachBean>?) {
                dismissLoadingDialog()
                // Results go to the caller's lambda rather than to the view; on failure the lambda
                // is not called and only a toast shows the error.
                consumer.invoke(data)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }
        })
    }
}
