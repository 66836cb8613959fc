/*
 * Shows a right-side filter panel with two text fields, business name and social credit code,
 * backed by a GreenEvaluateFilterParam given through value. The same param object is read into the
 * fields when the layer binds data, cleared in place by the cancel button, and filled with the
 * field values on confirm before it goes to OnFilterListener. Because these writes change the
 * caller's object directly, a reset stays in it even if the panel is closed without confirming.
 */
package com.cylatix.wuyiti.subject.dialog

import android.content.Context
import android.view.Gravity
import com.cylatix.wuyiti.common.view.filter.FilterEditView
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.bean.evaluate.GreenEvaluateFilterParam
import core.colin.basic.utils.KeyboardUtils
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

class GreenEvaluateFilterDialog private constructor(private val context: Context) {
    private val mDialogLayer: DialogLayer?
    private var onFilterListener: OnFilterListener? = null
    private var nameView: FilterEditView? = null
    private var codeView: FilterEditView? = null
    /**
     * Holds the caller's own object rather than a copy; showView reads it, while reset and confirm
     * write into it.
     */
    private var filterParam: GreenEvaluateFilterParam? = null

    companion object {
        fun with(context: Context): GreenEvaluateFilterDialog {
            return GreenEvaluateFilterDialog(context)
        }

        fun showFilterDialog(
            context: Context,
            filterParam: GreenEvaluateFilterParam,
            onFilterListener: OnFilterListener?
        ) {
            // value has to come before show, since binding reads filterParam.
            with(context).value(filterParam).setOnFilterListener(onFilterListener).show()
        }
    }

    init {
        mDialogLayer = AnyLayer.dialog(context)
            .contentView(R.layout.dialog_green_evaluate_filter)
            .gravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL)
            .backgroundDimDefault()
            .animStyle(DialogLayer.AnimStyle.RIGHT)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .onInitialize {
                this.nameView = it.getView(R.id.name_view)
                this.codeView = it.getView(R.id.code_view)
            }
            .bindData {
                // Fills both fields from filterParam; with no param set, both receive null.
                showView()
            }
            .onClickToDismiss({ _, _ ->
                KeyboardUtils.hideSoftInput(context)
            }, *intArrayOf(R.id.tv_title))
            .onClick({ _, _ ->
                reset()
                // Refills the fields after reset so the emptied values show at once; this button
                // does not dismiss.
                showView()
            }, R.id.btn_cancel)
            .onClickToDismiss({ _, _ ->
                onFilterListener?.onFilter(filterParam?.apply {
                    // Confirm copies the field values into the caller's param and passes it on; if
                    // value was never called, a new default param without the typed text is sent
                    // instead.
                    this.businessName = nameView?.getValue()
                    this.socialCreditCode = codeView?.getValue()
                } ?: GreenEvaluateFilterParam())
            }, *intArrayOf(R.id.btn_ok))
    }

    private fun showView() {
        this.nameView?.apply {
            setValue(filterParam?.businessName)
        }
        this.codeView?.apply {
            setValue(filterParam?.socialCreditCode)
        }
    }

    private fun reset() {
        // Clears only the two filter fields of the shared param.
        filterParam?.businessName = null
        filterParam?.socialCreditCode = null
    }

    fun value(filterParam: GreenEvaluateFilterParam): GreenEvaluateFilterDialog {
        this.filterParam = filterParam
        return this
    }

    fun setOnFilterListener(onFilterListener: OnFilterListener?): GreenEvaluateFilterDialog {
        this.onFilterListener = onFilterListener
        return this
    }

    fun dismiss() {
        mDialogLayer?.dismiss()
    }

    fun show() {
        mDialogLayer?.show()
    }

    interface OnFilterListener {
        /**
         * 确认搜索
         */
        fun onFilter(filterParam: GreenEvaluateFilterParam)
    }

}
