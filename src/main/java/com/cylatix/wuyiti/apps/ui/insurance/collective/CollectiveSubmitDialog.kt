/*
 * Builds a bottom AnyLayer dialog that collects a required text description and hands it to a
 * callback. Callers create it with with(context), set callback(), then call show(). The edit box
 * and counter views are looked up in onInitialize and limited to 500 through EditTextUtils. Title
 * and cancel clicks dismiss the dialog, and OK validates the text before passing it on, all of
 * them hiding the keyboard first.
 */
package com.cylatix.wuyiti.apps.ui.insurance.collective

import android.content.Context
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.R
import core.colin.basic.utils.EditTextUtils
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.listener.SimpleCallback
import org.weldera.common.utils.ToastMaker
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

/**
 * A private constructor, so instances come only from with().
 */
class CollectiveSubmitDialog private constructor(context: Context) {

    private val mDialogLayer: DialogLayer = AnyLayer.dialog(context)

    /**
     * Both views are assigned in onInitialize, so they stay null until the layer is first shown.
     */
    private var et_desc: EditText? = null
    private var tv_num: TextView? = null

    private var callback: SimpleCallback<String?>? = null

    /**
     * Returns this for chaining; passing null clears the callback.
     */
    fun callback(callback: SimpleCallback<String?>?): CollectiveSubmitDialog {
        this.callback = callback
        return this
    }

    fun show() {
        mDialogLayer.show()
    }

    fun dismiss() {
        mDialogLayer.dismiss()
    }

    init {
        mDialogLayer.contentView(R.layout.dialog_collective_submit)
            .gravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .backgroundDimDefault()
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .compatSoftInput(false, R.id.et_desc)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .onInitialize {
                et_desc = it.getView(R.id.et_desc)
                tv_num = it.getView(R.id.tv_num)
                EditTextUtils.makeEditTextWithShowInputWordsNumber(
                    et_desc,
                    tv_num,
                    500
                )
            }
            .onClickToDismiss({ dialog, target ->
                KeyboardUtils.hideSoftInput(
                    et_desc
                )
            }, *intArrayOf(R.id.tv_title, R.id.btn_cancel))
            .onClick({ dialog, target ->
                KeyboardUtils.hideSoftInput(
                    et_desc
                )
                // By the time a click arrives, onInitialize has set et_desc.
                val desc = et_desc!!.text.toString()
                if (StringUtils.isTrimEmpty(desc)) {
                    // The field's hint doubles as the toast text for blank input, so
                    // whitespace-only input is rejected too.
                    ToastMaker.showShort(et_desc!!.hint)
                    return@onClick
                }
                // With no callback set, OK keeps the dialog open after hiding the keyboard.
                if (callback != null) {
                    callback!!.onResult(desc)
                    dismiss()
                }
            }, R.id.btn_ok)
    }

    companion object {
        /**
         * Each call builds a new, separate dialog layer.
         */
        fun with(context: Context): CollectiveSubmitDialog {
            return CollectiveSubmitDialog(context)
        }
    }
}
