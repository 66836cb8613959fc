/*
 * Lets a presenter switch a code-detail tab screen between its tab list, error, not-logged-in,
 * not-verified and empty states.
 */
package com.cylatix.wuyiti.apps.ui.qrcode.contract.view

import com.cylatix.wuyiti.common.bean.subject.QrCodeDetailBean
import org.weldera.common.base.view.IBaseView

interface CodeTabView : IBaseView {

    fun showTabView(tabList: List<QrCodeDetailBean>?)

    fun showErrorView(errorMsg: String?)

    fun showNoLoginView()

    fun showNoVerifiedView()

    fun showEmptyView()

}
