/*
 * Shows a right-side panel for filtering people by name and id card number, and reports both
 * values to a listener. name and idCard hold the current filter: value() seeds them, bindData
 * copies them into the two views on each show, and OK copies the views back before checking them.
 * Cancel clears both the stored values and the views but leaves the panel open.
 */
package com.cylatix.wuyiti.apps.dialog

import android.content.Context
import android.view.Gravity
import android.view.View

import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.common.view.filter.FilterEditView

import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.regex.IdCardUtil

import org.weldera.common.utils.ToastMaker

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

class PersonFilterDialog private constructor(context: Context){

    private val mDialogLayer: DialogLayer = AnyLayer.dialog(context)
    private var nameView: FilterEditView? = null
    private var idCardView: FilterEditView? = null

    private var name: String? = null
    private var idCard: String? = null

    private var onFilterListener: OnFilterListener? = null

    init {
        mDialogLayer
            .contentView(R.layout.dialog_person_filter)
            .gravity(Gravity.RIGHT)
            .backgroundDimDefault()
            .animStyle(DialogLayer.AnimStyle.RIGHT)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .onInitialize { layer: Layer ->
                nameView = layer.getView(R.id.name_view)
                idCardView = layer.getView(R.id.code_view)
            }
            .bindData{
               showView()
            }
            .onClickToDismiss({ layer: Layer, view: View ->
                KeyboardUtils.hideSoftInput(context)
            }, R.id.tv_title)
            .onClick({ layer: Layer, view: View ->
                reset()
                showView()
            }, R.id.btn_cancel)
            .onClick({ layer: Layer, view: View ->
                name = nameView?.getValue()
                idCard = idCardView?.getValue()
                // An empty id card means no id filter and passes; any other value must satisfy
                // IdCardUtil. The name is never checked.
                if (StringUtils.isTrimEmpty(idCard) || IdCardUtil(idCard).isValidate){
                    onFilterListener?.onFilter(name, idCard)
                    // The listener is called before the dismiss, and the panel closes even when no
                    // listener is set.
                    dismiss()
                }else{
                    ToastMaker.showShort("请输入正确的身份证号码")
                }
            }, R.id.btn_ok)

    }

    private fun reset(){
        name = null
        idCard = null
    }

    private fun showView(){
        nameView?.setValue(name)
        idCardView?.setValue(idCard)
    }

    fun value(
        name: String?,
        idCard: String?
    ): PersonFilterDialog {
        this. name = name
        this. idCard = idCard
        return this
    }

    fun setOnFilterListener(onFilterListener: OnFilterListener?): PersonFilterDialog {
        this.onFilterListener = onFilterListener
        return this
    }

    fun dismiss() {
        mDialogLayer.dismiss()
    }

    fun show() {
        mDialogLayer.show()
    }

    interface OnFilterListener {
        fun onFilter(name: String?, idCard: String?)
    }

    companion object {
        fun with(context: Context): PersonFilterDialog {
            return PersonFilterDialog(context)
        }
    }
}
