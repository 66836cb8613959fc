/*
 * Builds a labeled filter input: a title above an EditText, both styled from the same
 * AttrFilterView attributes as the dropdown row, plus input type and maximum length. Attributes
 * are read once during construction, and then the typed array is recycled. After that, callers
 * work only through the title, hint and value wrappers. getValue returns the text as currently
 * typed, and clearValue empties it in place.
 */
package com.cylatix.wuyiti.common.view.filter

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.updateLayoutParams

import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.databinding.ViewFilterAttrEditBinding

import core.colin.basic.utils.display.ResUtils

class FilterEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewFilterAttrEditBinding

    init {
        orientation = VERTICAL
        // Orientation is set before inflating, so the title stacks above the input inside this
        // view.
        binding = ViewFilterAttrEditBinding.inflate(LayoutInflater.from(context), this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.AttrFilterView, 0, 0)

        val defTitleColor = ResUtils.getColor(context, R.color.text_surface)
        val defTitleSize = SizeUtils.dp2px(15F)

        val defTextColor = ResUtils.getColor(context, R.color.text_surface)
        val defHintColor = ResUtils.getColor(context, R.color.text_surface_light_plus)
        val defTextSize = SizeUtils.dp2px(15F)

        binding.apply {
            tvTitle.text = array.getText(R.styleable.AttrFilterView_afv_title)
            val titleColor = array.getColor(R.styleable.AttrFilterView_afv_title_color, defTitleColor)
            tvTitle.setTextColor(titleColor)
            val titleSize = array.getDimensionPixelSize(R.styleable.AttrFilterView_afv_title_size, defTitleSize)
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())

            val bold = array.getBoolean(R.styleable.AttrFilterView_afv_title_bold, true)
            tvTitle.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            // Text, hint, colors and sizes use the same fallbacks as the title: the theme colors
            // resolved above, and 15dp converted to pixels and applied with COMPLEX_UNIT_PX.
            etContent.setText(array.getText(R.styleable.AttrFilterView_android_text))
            etContent.hint = array.getText(R.styleable.AttrFilterView_android_hint)
            val textColor = array.getColor(R.styleable.AttrFilterView_android_textColor, defTextColor)
            etContent.setTextColor(textColor)
            val hintColor = array.getColor(R.styleable.AttrFilterView_android_textColorHint, defHintColor)
            etContent.setHintTextColor(hintColor)
            val textSize = array.getDimensionPixelSize(R.styleable.AttrFilterView_android_textSize, defTextSize)
            etContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())

            if (array.hasValue(R.styleable.AttrFilterView_android_inputType)) {
                // The input type is applied only when the attribute is present, so the fallback of
                // 1 is never used. Otherwise the EditText keeps the input type from its own
                // layout.
                val inputType = array.getInt(R.styleable.AttrFilterView_android_inputType, 1)
                etContent.inputType = inputType
            }
            if (array.hasValue(R.styleable.AttrFilterView_android_maxLength)) {
                val maxLength = array.getInt(R.styleable.AttrFilterView_android_maxLength, Integer.MAX_VALUE)
                // Replaces every existing input filter with a single length limit. For example, a
                // maxLength of 11 stops input at 11 characters. Without the attribute, the filters
                // from the layout stay.
                etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            }

            optionsLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Reads afv_space, defaulting to 8 pixels, while the array is still open.
                topMargin = array.getDimensionPixelSize(R.styleable.AttrFilterView_afv_space, 8)
            }
        }
        // Recycled only after every read, including the one inside the layout params block; the
        // array must not be touched afterwards.
        array.recycle()
    }

    fun setTitle(@StringRes resId: Int) {
        binding.tvTitle.setText(resId)
    }

    fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
    }

    fun getTitle(): String? {
        return binding.tvTitle.text?.toString()
    }

    fun setHint(@StringRes resId: Int) {
        binding.etContent.setHint(resId)
    }

    fun setHint(hint: CharSequence?) {
        binding.etContent.hint = hint
    }

    fun getValue(): String? {
        return binding.etContent.text?.toString()
    }

    fun setValue(value: CharSequence?) {
        binding.etContent.setText(value)
    }

    fun clearValue() {
        // Clears the existing Editable in place instead of setting new text; if the text is null,
        // nothing happens.
        binding.etContent.text?.clear()
    }

}
