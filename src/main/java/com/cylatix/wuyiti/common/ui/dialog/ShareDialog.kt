/*
 * Shows a bottom share sheet with three share targets and a cancel button. Each target button
 * dismisses the layer, and if a ShareInfoBean was given, it passes the bean with a type string to
 * UmengUtils.shareUrl, then reports true to the onYes callback. Callers chain share(bean) and
 * onYes before show.
 */
package com.cylatix.wuyiti.common.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.entity.ShareInfoBean
import com.cylatix.wuyiti.module.reporter.umeng.UmengUtils
import core.colin.basic.utils.listener.SimpleCallback
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

class ShareDialog private constructor(context: Activity) {

    private var infoBean: ShareInfoBean? = null
    private val mDialogLayer = AnyLayer.dialog(context)
    private var callback: SimpleCallback<Boolean>? = null

    init {
        mDialogLayer.contentView(R.layout.dialog_share)
            .gravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
            .backgroundDimDefault()
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .onInitialize {}
            .onClickToDismiss({ layer: Layer, v: View? ->
                share("weixin")
            }, R.id.iv_weixin)
            .onClickToDismiss({ layer: Layer, v: View? ->
                share("weixin_circle")
            }, R.id.iv_weixin_circle)
            .onClickToDismiss({ layer: Layer, v: View? ->
                share("sina")
            }, R.id.iv_sina)
            .onClickToDismiss(R.id.btn_cancel)
    }

    /**
     * Without a bean, nothing is shared and the callback is skipped, though the dialog still
     * closes. The callback gets true as soon as shareUrl returns; no result from shareUrl is
     * checked.
     */
    private fun share(type: String) {
        infoBean?.let {
            UmengUtils.shareUrl(mDialogLayer.activity,type,it)
            callback?.onResult(true)
        }

    }

    /**
     * This public overload takes a bean and only stores it. The private overload above takes a
     * type string and performs the share.
     */
    fun share(infoBean: ShareInfoBean?): ShareDialog {
        this.infoBean = infoBean
        return this
    }

    fun onYes(callback: SimpleCallback<Boolean>?): ShareDialog {
        this.callback = callback
        return this
    }

    fun dismiss() {
        mDialogLayer.dismiss()
    }

    fun show() {
        mDialogLayer.show()
    }

    companion object {
        fun with(context: Activity): ShareDialog {
            return ShareDialog(context)
        }
    }
}
