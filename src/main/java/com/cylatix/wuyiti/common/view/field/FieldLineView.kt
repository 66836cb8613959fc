/*
 * Lays out a title label and a value label side by side in a horizontal LinearLayout, inflated
 * from ViewFiledLineBinding straight into this view. The constructor reads the FieldLineView
 * attributes once to set the text, colors, sizes, gravity, title width and title margin. Any
 * attribute that is missing falls back to the 15dp or 14dp and theme-color defaults held in the
 * fields. After that, the setter overloads and the title, text and hint properties write straight
 * to the two labels and read their current text back as strings.
 */
package com.cylatix.wuyiti.common.view.field

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.databinding.ViewFiledLineBinding
import core.colin.basic.utils.display.ResUtils

/**
 * 类说明：横向单行信息
 */
class FieldLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Pixel defaults computed once per instance from dp, so the 15dp gap and 14dp size scale with
     * screen density; for example 14dp at density 3 gives 42px.
     */
    private val defaultSpace = SizeUtils.dp2px(15f)
    private val defaultTextSize = SizeUtils.dp2px(14f)
    private val defaultTitleColor = ResUtils.getColor(context, R.color.text_surface_light)
    private val defaultTextColor = ResUtils.getColor(context, R.color.text_surface)

    private val binding: ViewFiledLineBinding

    init {
        orientation = HORIZONTAL
        layoutParams = ViewGroup.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        binding = ViewFiledLineBinding.inflate(LayoutInflater.from(context), this)

        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.FieldLineView, 0, 0
        )
        binding.fieldTitle.text = typedArray.getText(R.styleable.FieldLineView_cfv_title)
        val titleColor = typedArray.getColor(R.styleable.FieldLineView_cfv_title_color, defaultTitleColor)
        binding.fieldTitle.setTextColor(titleColor)
        val titleSize = typedArray.getDimensionPixelSize(R.styleable.FieldLineView_cfv_title_size, defaultTextSize)
        // getDimensionPixelSize already returns pixels, so sizes are applied with COMPLEX_UNIT_PX;
        // passing them as sp would scale them a second time.
        binding.fieldTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
        binding.fieldValue.text = typedArray.getText(R.styleable.FieldLineView_android_text)
        binding.fieldValue.hint = typedArray.getText(R.styleable.FieldLineView_android_hint)
        val valueTextSize = typedArray.getDimensionPixelSize(R.styleable.FieldLineView_android_textSize, defaultTextSize)
        binding.fieldValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize.toFloat())
        val valueTextColor = typedArray.getColor(R.styleable.FieldLineView_android_textColor, defaultTextColor)
        binding.fieldValue.setTextColor(valueTextColor)
        // With no textColorHint attribute the hint uses the same color as the value text, not a
        // lighter shade.
        val hintTextColor = typedArray.getColor(R.styleable.FieldLineView_android_textColorHint, defaultTextColor)
        binding.fieldValue.setHintTextColor(hintTextColor)
        val gravity = typedArray.getInt(R.styleable.FieldLineView_android_gravity, Gravity.END)
        binding.fieldValue.gravity = gravity

        val titleWidth = typedArray.getDimensionPixelSize(
            R.styleable.FieldLineView_cfv_title_width, LayoutParams.WRAP_CONTENT
        )
        val titleContentSpace = typedArray.getDimensionPixelSize(
            R.styleable.FieldLineView_cfv_title_content_space, defaultSpace
        )
        binding.fieldTitle.apply {
            // LayoutParams here is LinearLayout's, since this class extends LinearLayout; the cast
            // requires the inflated title to carry LinearLayout params.
            val params = binding.fieldTitle.layoutParams as LayoutParams
            // A missing cfv_title_width returns the WRAP_CONTENT default, which is negative, and
            // any other negative result also falls back to wrap content; only zero or positive
            // pixel widths are kept as a fixed width.
            params.width = if (titleWidth >= 0) titleWidth else LayoutParams.WRAP_CONTENT
            params.rightMargin = titleContentSpace
            layoutParams = params
        }
        typedArray.recycle()
    }

    fun setFieldValue(title: String?, value: String?) {
        setTitle(title)
        setText(value)
    }

    fun setTitle(res: Int) {
        binding.fieldTitle.setText(res)
    }

    fun setTitle(title: CharSequence?) {
        binding.fieldTitle.text = title
    }

    /**
     * Reads the label text back as a String; the setter casts to CharSequence? so that the
     * CharSequence overload of setTitle is the one called.
     */
    var title: String?
        get() = binding.fieldTitle.text?.toString()
        set(value) = setTitle(value as CharSequence?)

    var text: String?
        get() = binding.fieldValue.text?.toString()
        set(value) = setText(value as CharSequence?)

    fun setText(res: Int) {
        binding.fieldValue.setText(res)
    }

    fun setText(text: CharSequence?) {
        binding.fieldValue.text = text
    }

    var hint: String?
        get() = binding.fieldValue.hint?.toString()
        set(value) = setHint(value as CharSequence?)

    fun setHint(res: Int) {
        binding.fieldValue.setHint(res)
    }

    fun setHint(hint: CharSequence?) {
        binding.fieldValue.hint = hint
    }

    fun setTextColor(color: Int) {
        binding.fieldValue.setTextColor(color)
    }
}
