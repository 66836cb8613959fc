/*
 * Fetches the app-start ads once and holds them in memory for the splash page. start sends the
 * request, and the callbacks store the list and set the finish flag. stop disposes of a request
 * that is still running.
 */
package com.cylatix.wuyiti.person.network

import com.cylatix.wuyiti.common.bean.apps.AdBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.enums.msg.AdModule
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import io.reactivex.disposables.Disposable

/**
 * 启动页广告数据：应用启动时预加载，启动广告页轮询isFinish后取startAdList
 */
object SplashDataService {
    var startAdList: List<AdBean>? = null
        private set
    private var disposable: Disposable? = null
    private var loading = false
    private var finish = false

    /**
     * Loads once; a second call while loading or after a successful load does nothing, one after a
     * failure loads again.
     */
    fun start() {
        if (loading || startAdList != null) return
        loading = true
        finish = false
        ConcatHttp.execute(CommonApi.querySysAd(AdModule.client_app_start.name), object : RespCallback<PageBean<AdBean>>() {
            override fun onSubscribe(d: Disposable) {
                disposable = d
            }

            override fun onDataSuccess(data: PageBean<AdBean>?) {
                // A response without records stores an empty list, which still counts as loaded,
                // so later start calls do nothing.
                startAdList = data?.records ?: listOf()
                loading = false
                finish = true
            }

            // Without ads the splash page simply moves on.
            override fun onFailure(errorMsg: String?) {
                // startAdList stays null, which is what lets the next start try again.
                loading = false
                finish = true
            }
        })
    }

    fun stop() {
        disposable?.dispose()
        disposable = null
        // finish and startAdList are left as they were, so after a stop in mid-load the next start
        // requests again.
        loading = false
    }

    fun isFinish(): Boolean = finish
}
