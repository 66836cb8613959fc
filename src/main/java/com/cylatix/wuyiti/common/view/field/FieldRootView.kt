/*
 * Builds a form field row inside a FrameLayout from ViewFieldRootBinding, with a required-mark
 * star, a title, an optional unit, an optional drop-down arrow, a bottom line and a tips text that
 * starts hidden. The constructor reads the FieldCustomView attributes in one pass and applies them
 * to those views. It also keeps the colors and content settings in protected fields, which the
 * later calls use to restore the defaults. Any layout passed as viewStubLayoutRes is inflated into
 * the viewStub container. Afterwards, setTips, setError and clearError share one path that sets
 * the tips color and visibility. setEnabled and setPreview together decide the content panel's
 * alpha and whether the arrow shows.
 */
package com.cylatix.wuyiti.common.view.field

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.databinding.ViewFieldRootBinding
import core.colin.basic.utils.display.ResUtils

/**
 * 描述:各种信息自定义view
 */
open class FieldRootView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    viewStubLayoutRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Pixel defaults from dp: 15dp for title, unit and content text, 14dp for tips, and 120dp for
     * the title width.
     */
    private val defaultTextSize = SizeUtils.dp2px(15f)
    private val defaultTipsTextSize = SizeUtils.dp2px(14f)
    private val defaultTitleWidth = SizeUtils.dp2px(120f)

    protected var titleTextColor = ResUtils.getColor(context, R.color.text_surface)
    protected var unitTextColor = ResUtils.getColor(context, R.color.text_surface)
    protected var lineColor = Color.parseColor("#EEEEEE")
    protected var tipsTextColor = ResUtils.getColor(context, R.color.text_surface_light)

    protected var emphasizeColor = ResUtils.getColor(context, R.color.color_accent_red)
    protected var contentGravity = Gravity.TOP or Gravity.LEFT
    protected var contentTextColor = ResUtils.getColor(context, R.color.text_surface)
    protected var contentTextSize = defaultTextSize.toFloat()
    protected var contentHintColor = Color.parseColor("#C0C0C0")

    protected var contentText: CharSequence? = null
    protected var contentHint: CharSequence? = null

    /**
     * Defaults to "--" and is replaced only when fieldContentPreviewHint is set, as the hasValue
     * check below ensures.
     */
    protected var contentPreviewHint: CharSequence? = "--"
    protected var contentPreviewAlpha = 0.5f

    protected val binding: ViewFieldRootBinding

    /**
     * Remembers whether the arrow was requested by attribute, so setPreview can bring it back
     * after preview mode hides it.
     */
    protected var isShowDropDown: Boolean = false


    init {
        layoutParams = ViewGroup.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        binding = ViewFieldRootBinding.inflate(LayoutInflater.from(context), this)

        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.FieldCustomView, 0, 0
        )


        emphasizeColor = typedArray.getColor(R.styleable.FieldCustomView_emphasizeColor, emphasizeColor)
        contentGravity = typedArray.getInt(
            R.styleable.FieldCustomView_android_gravity, contentGravity
        )
        contentTextSize =
            typedArray.getDimensionPixelSize(R.styleable.FieldCustomView_android_textSize, contentTextSize.toInt()).toFloat()
        contentTextColor = typedArray.getColor(R.styleable.FieldCustomView_android_textColor, contentTextColor)
        contentText = typedArray.getText(R.styleable.FieldCustomView_android_text)
        // Defaults to contentTextColor as already resolved from android:textColor, not to the grey
        // set in the field, so this read must stay after that one.
        contentHintColor = typedArray.getColor(R.styleable.FieldCustomView_android_textColorHint, contentTextColor)
        contentHint = typedArray.getText(R.styleable.FieldCustomView_android_hint)

        // hasValue guards the read because getText gives null for an absent attribute, which would
        // wipe the "--" default.
        if (typedArray.hasValue(R.styleable.FieldCustomView_fieldContentPreviewHint)) {
            contentPreviewHint = typedArray.getText(R.styleable.FieldCustomView_fieldContentPreviewHint)
        }

        contentPreviewAlpha = typedArray.getFloat(
            R.styleable.FieldCustomView_fieldContentPreviewAlpha, contentPreviewAlpha
        )


        //必填标记
        val starType = typedArray.getInt(R.styleable.FieldCustomView_fieldMustFlag, 0)
        binding.starTag.apply {
            // Attribute value 0, which is also the default, shows the star; 1 hides it but keeps
            // its space; any other value removes it from layout, so 2 gives GONE.
            visibility = when (starType) {
                0 -> VISIBLE
                1 -> INVISIBLE
                else -> GONE
            }
        }

        binding.tvField.apply { // 字段标题
            text = typedArray.getText(R.styleable.FieldCustomView_fieldTitle)

            titleTextColor = typedArray.getColor(R.styleable.FieldCustomView_fieldTitleColor, titleTextColor)
            setTextColor(titleTextColor)

            val titleSize = typedArray.getDimensionPixelSize(R.styleable.FieldCustomView_fieldTitleSize, defaultTextSize)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())

            val isTitleBold = typedArray.getBoolean(R.styleable.FieldCustomView_fieldTitleBold, true)
            typeface = if (isTitleBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }

        binding.tvFieldUnit.apply { // 单位

            text = typedArray.getText(R.styleable.FieldCustomView_fieldUnitText)

            unitTextColor = typedArray.getColor(
                R.styleable.FieldCustomView_fieldUnitColor, unitTextColor
            )
            setTextColor(unitTextColor)

            val unitSize = typedArray.getDimensionPixelSize(
                R.styleable.FieldCustomView_fieldUnitSize, defaultTextSize
            )
            setTextSize(TypedValue.COMPLEX_UNIT_PX, unitSize.toFloat())

            val isShown = typedArray.getBoolean(R.styleable.FieldCustomView_fieldUnitShown, false)
            visibility = if (isShown) VISIBLE else GONE
        }

        // 下拉箭头
        binding.ivDropdown.apply {

            val resId =
                typedArray.getResourceId(R.styleable.FieldCustomView_fieldDropDownIcon, R.drawable.ic_arrow_small_down)
            setImageResource(resId)

            isShowDropDown =
                typedArray.getBoolean(R.styleable.FieldCustomView_fieldDropDownIconShown, isShowDropDown)
            visibility = if (isShowDropDown) VISIBLE else GONE
        }


        // 底部线
        binding.fieldLine.apply {
            val isShown = typedArray.getBoolean(R.styleable.FieldCustomView_fieldLineShown, true)
            visibility = if (isShown) VISIBLE else GONE
            lineColor = typedArray.getColor(R.styleable.FieldCustomView_fieldLineColor, lineColor)
            setBackgroundColor(lineColor)
            val leftMargin =
                typedArray.getDimensionPixelSize(R.styleable.FieldCustomView_fieldLineLeftMargin, 0)
            val rightMargin =
                typedArray.getDimensionPixelSize(R.styleable.FieldCustomView_fieldLineRightMargin, 0)


            // LayoutParams here is FrameLayout's. When inflation left none, a wrap-content by 1dp
            // fallback is built; otherwise the existing params must be FrameLayout params or the
            // cast throws.
            val params = if (layoutParams == null) LayoutParams(
                LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(1f)
            ) else layoutParams as LayoutParams
            params.leftMargin = leftMargin
            params.rightMargin = rightMargin
            layoutParams = params
        }

        // 提示文字
        binding.tvTips.apply {
            text = typedArray.getText(R.styleable.FieldCustomView_fieldTipsText)
            tipsTextColor = typedArray.getColor(R.styleable.FieldCustomView_fieldTipsColor, tipsTextColor)
            setTextColor(tipsTextColor)

            val tipsSize =
                typedArray.getDimensionPixelSize(R.styleable.FieldCustomView_fieldTipsSize, defaultTipsTextSize)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, tipsSize.toFloat())

            // Tips start hidden even if fieldTipsText was set; only setTips or setError reveals
            // them, and the tips text follows the content gravity.
            visibility = GONE
            gravity = contentGravity
        }

        // 标题宽度
        val titleWidth = typedArray.getDimensionPixelSize(R.styleable.FieldCustomView_fieldTitleWidth, defaultTitleWidth)
        binding.tvField.apply {
            val params = if (layoutParams == null) LinearLayout.LayoutParams(
                titleWidth, LayoutParams.WRAP_CONTENT
            ) else layoutParams as LinearLayout.LayoutParams
            // Negative results map to WRAP_CONTENT; with no attribute the width is 120dp, for
            // example 360px at density 3.
            params.width = if (titleWidth >= 0) titleWidth else LayoutParams.WRAP_CONTENT
            layoutParams = params
        }

        // 高度内边距
        val paddingTop =
            typedArray.getDimensionPixelSize(R.styleable.FieldCustomView_fieldPaddingTop, SizeUtils.dp2px(15f))
        val paddingBottom =
            typedArray.getDimensionPixelSize(R.styleable.FieldCustomView_fieldPaddingBottom, SizeUtils.dp2px(15f))
        binding.container.apply {
            // Keeps the container's current left and right padding and replaces only top and
            // bottom, each 15dp by default.
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }



        // viewStub
        if (viewStubLayoutRes != 0) LayoutInflater.from(context).inflate(viewStubLayoutRes, binding.viewStub, true)


        // This goes through the overridden setEnabled, which touches binding.contentPanel, so it
        // has to run after binding is inflated; android:enabled="false" dims the content panel to
        // contentPreviewAlpha.
        isEnabled = typedArray.getBoolean(R.styleable.FieldCustomView_android_enabled, true)
        typedArray.recycle()
    }

    fun mustFlagIsInvisible(isInvisible: Boolean) {
        // Switches only between VISIBLE and INVISIBLE, so it also brings back a star that the
        // attribute made GONE, and the star's space is kept while it is hidden.
        binding.starTag.visibility = if (isInvisible) INVISIBLE else VISIBLE
    }

    fun setTitle(res: Int) {
        binding.tvField.setText(res)
    }

    fun setTitle(text: CharSequence?) {
        binding.tvField.text = text
    }

    var title: String?
        get() = binding.tvField.text?.toString()
        set(value) = setTitle(value as CharSequence?)

    fun setUnit(res: Int) {
        binding.tvFieldUnit.setText(res)
    }

    fun setUnit(text: CharSequence?) {
        binding.tvFieldUnit.text = text
    }

    fun setError(error: String?) {
        setFiledTips(error, true)
    }

    fun clearError() {
        setFiledTips(null, false)
    }

    fun setTips(tips: String?) {
        setFiledTips(tips, false)
    }

    // 提示文字为空时隐藏
    private fun setFiledTips(tips: String?, isEmphasize: Boolean) {
        // The emphasize color marks errors and the tips color is used otherwise; the view is
        // hidden when the text is null, empty or only whitespace, so setError("  ") sets the
        // emphasize color but leaves the tips GONE.
        binding.tvTips.setTextColor(if (isEmphasize) emphasizeColor else tipsTextColor)
        binding.tvTips.text = tips
        binding.tvTips.visibility = if (!StringUtils.isTrimEmpty(tips)) VISIBLE else GONE
    }

    open fun setContentChanged(isChanged: Boolean) {
        // Marks a changed value by recoloring the title with emphasizeColor; false restores the
        // title color read from attributes.
        binding.tvField.setTextColor(if (isChanged) emphasizeColor else titleTextColor)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.contentPanel.isEnabled = enabled
        // The content panel is enabled and dimmed together with this view: full opacity when
        // enabled, and contentPreviewAlpha (0.5 by default) when not.
        binding.contentPanel.alpha = if (enabled) 1.0f else contentPreviewAlpha
    }

    open fun setPreview(isPreview: Boolean) {
        isEnabled = !isPreview
        // Preview disables the field and always hides the arrow; leaving preview re-enables the
        // field and shows the arrow only if isShowDropDown was set.
        binding.ivDropdown.visibility = if (!isPreview && isShowDropDown) VISIBLE else GONE
    }

}
