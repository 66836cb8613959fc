/*
 * Wraps a bottom-anchored AnyLayer dialog with two action buttons that report which one was
 * tapped, as a string, to an optional callback; the close icon only dismisses. Callers build it
 * with with(), attach a callback, then call show(). The callback is read at click time, so setting
 * it after show() still takes effect.
 */
package com.cylatix.wuyiti.apps.dialog

import android.content.Context
import android.view.Gravity
import com.cylatix.wuyiti.apps.R
import core.colin.basic.utils.listener.SimpleCallback
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

class AwardResultDialog private constructor(context: Context) {

    companion object {

        fun with(context: Context): AwardResultDialog {
            return AwardResultDialog(context)
        }
    }

    private val mDialogLayer: DialogLayer = AnyLayer.dialog(context)
    private var callback: SimpleCallback<String>? = null

    /**
     * The plan button sends "plan" and the result button sends "check"; with no callback set,
     * either button only dismisses.
     */
    init {
        mDialogLayer.contentView(R.layout.dialog_award_result)
            .gravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .backgroundDimDefault()
            .cancelableOnTouchOutside(true) //外部是否可以点击Dismiss弹窗
            .cancelableOnClickKeyBack(true)  //返回键是否可以KeyDismiss弹窗
            .onClickToDismiss(R.id.iv_close)
            .onClickToDismiss({ _, _ ->
                callback?.onResult("plan")
            }, R.id.btn_plan)
            .onClickToDismiss({ _, _ ->
                callback?.onResult("check")
            }, R.id.btn_result)

    }

    fun callback(callback: SimpleCallback<String>?): AwardResultDialog {
        this.callback = callback
        return this
    }


    fun dismiss() {
        mDialogLayer.dismiss()
    }

    fun show() {
        mDialogLayer.show()
    }

}
