/*
 * A tip dialog anchored at the bottom that shows a title and an info text and has a single OK
 * button. Callers chain with(), title() and onYes(), then call show(). The text is applied in
 * bindData, so title() must come before show(). Neither an outside touch nor the back key closes
 * it.
 */
package com.cylatix.wuyiti.apps.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView

import com.cylatix.wuyiti.apps.R

import core.colin.basic.utils.listener.SimpleCallback

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

class WarmTipsDialog private constructor(context: Context) {
    private val mDialogLayer: DialogLayer = AnyLayer.dialog(context)
    private var tvTitle: TextView? = null
    private var tvInfo: TextView? = null
    private var title: String? = null
    private var info: String? = null
    /**
     * It is only ever called with true. No code path here reports false.
     */
    private var callback: SimpleCallback<Boolean>? = null

    init {
        mDialogLayer.contentView(R.layout.dialog_warm_tips)
            .gravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .backgroundDimDefault()
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .cancelableOnTouchOutside(false)
            .cancelableOnClickKeyBack(false)
            .onInitialize { layer: Layer ->
                tvTitle = layer.getView(R.id.tv_title)
                tvInfo = layer.getView(R.id.tv_info)
            }
            .bindData { layer: Layer ->
                tvTitle!!.text = title
                tvInfo!!.text = info
            }
            .onClickToDismiss(
                { layer, view ->
                    if (callback != null) {
                        // The layer dismisses itself whether or not a callback is set.
                        callback!!.onResult(true)
                    }
                },
                R.id.btn_ok
            )
    }

    fun title(title: String?, info: String?): WarmTipsDialog {
        this.title = title
        this.info = info
        return this
    }

    fun onYes(callback: SimpleCallback<Boolean>?): WarmTipsDialog {
        this.callback = callback
        return this
    }

    /**
     * Closes the layer without calling the callback.
     */
    fun dismiss() {
        mDialogLayer.dismiss()
    }

    fun show() {
        mDialogLayer.show()
    }

    companion object {
        fun with(context: Context): WarmTipsDialog {
            return WarmTipsDialog(context)
        }
    }
}
