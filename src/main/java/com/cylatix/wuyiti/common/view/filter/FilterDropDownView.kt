/*
 * Builds a labeled, tappable filter row: a title above a content text that shows either the
 * selected value or a hint. Both are styled once, during construction, from AttrFilterView
 * attributes. Callers then use small wrappers over the inflated binding to set and read the title,
 * value and hint. A FilterDropDownViewListener is told when the options area is tapped, so it can
 * open its own picker and write the choice back with setValue.
 */
package com.cylatix.wuyiti.common.view.filter

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.updateLayoutParams

import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.databinding.ViewFilterAttrDropDownBinding

import core.colin.basic.utils.display.ResUtils

class FilterDropDownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val binding: ViewFilterAttrDropDownBinding

    init {
        orientation = VERTICAL
        // Inflates the layout with this view as parent, so the binding's children exist before any
        // attribute below is applied to them.
        binding = ViewFilterAttrDropDownBinding.inflate(LayoutInflater.from(context), this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.AttrFilterView, 0, 0)

        val defTitleColor = ResUtils.getColor(context, R.color.text_surface)
        val defTitleSize = SizeUtils.dp2px(15F)

        val defTextColor = ResUtils.getColor(context, R.color.text_surface)
        val defHintColor = ResUtils.getColor(context, R.color.text_surface_light_plus)
        val defTextSize = SizeUtils.dp2px(15F)

        binding.apply {
            // Each attribute falls back to a default when it is absent: text to null, colors to
            // the theme colors resolved above, sizes to 15dp converted to pixels, and boldness to
            // true.
            tvTitle.text = array.getText(R.styleable.AttrFilterView_afv_title)
            val titleColor = array.getColor(R.styleable.AttrFilterView_afv_title_color, defTitleColor)
            tvTitle.setTextColor(titleColor)
            val titleSize = array.getDimensionPixelSize(R.styleable.AttrFilterView_afv_title_size, defTitleSize)
            // Sizes are read as pixels, so they are applied with COMPLEX_UNIT_PX to avoid scaling
            // them a second time.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())

            val bold = array.getBoolean(R.styleable.AttrFilterView_afv_title_bold, true)
            tvTitle.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            tvContent.text = array.getText(R.styleable.AttrFilterView_android_text)
            tvContent.setHintTextColor(defHintColor)
            val textColor = array.getColor(R.styleable.AttrFilterView_android_textColor, defTextColor)
            tvContent.setTextColor(textColor)
            val hintColor = array.getColor(R.styleable.AttrFilterView_android_textColorHint, defHintColor)
            tvContent.setHintTextColor(hintColor)
            tvContent.hint = array.getText(R.styleable.AttrFilterView_android_hint)

            val textSize = array.getDimensionPixelSize(R.styleable.AttrFilterView_android_textSize, defTextSize)
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())

            optionsLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The gap above the options area comes from afv_space, or 8 pixels when it is
                // unset. This block reads the typed array, so it must run before recycle below.
                topMargin = array.getDimensionPixelSize(R.styleable.AttrFilterView_afv_space, 8)
            }
        }

        array.recycle()
        // Only the options area reports taps; a tap on the title calls no listener.
        binding.optionsLayout.setOnClickListener(this)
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

    fun getValue(): String? {
        return binding.tvContent.text?.toString()
    }

    fun setValue(value: String?) {
        binding.tvContent.text = value
    }

    fun setHint(@StringRes resId: Int) {
        binding.tvContent.setHint(resId)
    }

    fun setHint(title: CharSequence?) {
        binding.tvContent.hint = title
    }

    override fun onClick(v: View) {
        // Passes this view rather than the tapped child, so one listener shared by several
        // dropdowns can tell which row was tapped. When no listener is set, the tap is ignored.
        onFilterDropDownViewListener?.onDropDownClick(this)
    }

    fun setOnFilterDropDownViewListener(onFilterDropDownViewListener: FilterDropDownViewListener?) {
        this.onFilterDropDownViewListener = onFilterDropDownViewListener
    }

    interface FilterDropDownViewListener {
        fun onDropDownClick(view: View)
    }

    private var onFilterDropDownViewListener: FilterDropDownViewListener? = null
}
