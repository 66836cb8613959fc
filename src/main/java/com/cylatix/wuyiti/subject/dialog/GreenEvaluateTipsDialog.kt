/*
 * Shows a bottom tips panel that ignores outside taps and the back key, so it closes only through
 * its two buttons. The close icon only dismisses, while the confirm button also calls the
 * SimpleListener set through callBack, which must be set before that tap for the result to arrive.
 */
package com.cylatix.wuyiti.subject.dialog

import android.content.Context
import android.view.Gravity
import com.cylatix.wuyiti.subject.R
import core.colin.basic.utils.listener.SimpleListener
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

class GreenEvaluateTipsDialog private constructor(private val context: Context) {
    private val mDialogLayer: DialogLayer?
    private var callback: SimpleListener? = null
    companion object {
        fun with(context: Context): GreenEvaluateTipsDialog {
            return GreenEvaluateTipsDialog(context)
        }
    }

    init {
        mDialogLayer = AnyLayer.dialog(context)
            .contentView(R.layout.dialog_green_evaluate_tips)
            .gravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .backgroundDimDefault()
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .cancelableOnTouchOutside(false)
            .cancelableOnClickKeyBack(false)
            .onClickToDismiss(*intArrayOf(R.id.iv_close))
            .onClickToDismiss({ _, _ ->
                callback?.onResult()
            }, *intArrayOf(R.id.btn_ok))
    }

    /**
     * Passing null removes the listener, so confirm then only dismisses.
     */
    fun callBack(callback: SimpleListener?): GreenEvaluateTipsDialog {
        this.callback = callback
        return this
    }

    fun dismiss() {
        mDialogLayer?.dismiss()
    }

    fun show() {
        mDialogLayer?.show()
    }
}
