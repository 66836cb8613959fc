/*
 * These are the callbacks the presenter invokes on this screen: loading types and submitting each
 * report either success or failure with the server's message.
 */
package com.cylatix.wuyiti.apps.ui.propertytrans

import com.cylatix.wuyiti.apps.bean.trade.ProTransTypeBean

import org.weldera.common.base.view.IBaseView

/**
 *
 * describe:创建产权交易页面view
 *
 */
interface PropertyTransCreateView : IBaseView {

    /**
     * 查询交易类型成功
     */
    fun onTypeListSuccess(list: List<ProTransTypeBean>?)

    fun onTypeListFailed(error: String?)

    /**
     * 发布成功
     */
    fun onReleaseSuccess()

    fun onReleaseFailed(error: String?)

}
