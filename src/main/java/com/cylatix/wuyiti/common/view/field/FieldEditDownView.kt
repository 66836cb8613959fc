/*
 * Makes a FieldEditView whose dropdown icon is always visible and which can switch between typing
 * and picking a value. The constructor reads an extra dropdown hint from the layout attributes.
 * changeEditDownMode then swaps the hint and the enabled state of the inner EditText between those
 * two modes.
 */
package com.cylatix.wuyiti.common.view.field

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.cylatix.wuyiti.common.R

class FieldEditDownView : FieldEditView {

    private var dropDownHint: CharSequence? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {

        // 一直显示下拉的图标
        isShowDropDown = true
        // Shown here, after the parent's init block has run, and never hidden again by this class.
        binding.ivDropdown.isVisible = isShowDropDown
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.FieldCustomView, 0, 0)
        // Read from the same FieldCustomView styleable as the parent; stays null if the layout
        // sets no fieldDropDownHint.
        dropDownHint = typedArray.getText(R.styleable.FieldCustomView_fieldDropDownHint)
        typedArray.recycle()
    }

    /**
     * 修改編輯模式
     */
    fun changeEditDownMode(isEditMode:Boolean){
        // 编辑模式,不可下拉选择
        etContent?.let {
            // Edit mode restores the normal hint and lets the user type.
            if (isEditMode) {
                it.hint = contentHint
                it.isEnabled = true
            } else {
                // Only the inner EditText is disabled; the view itself stays enabled, so
                // FieldEditView.onClick still forwards dropdown and unit taps.
                it.hint = dropDownHint
                it.isEnabled=false
            }
        }

    }



}
