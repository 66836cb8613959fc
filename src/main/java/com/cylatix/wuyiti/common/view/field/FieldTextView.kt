/*
 * Shows a read-only text value inside the shared field row. At creation it copies the base view's
 * content text, size, colours, hint and gravity into tv_content. Later calls keep that TextView in
 * step: setEnabled, setPreview swapping in the preview hint, setContentChanged switching to the
 * emphasis colour, and setText.
 */
package com.cylatix.wuyiti.common.view.field

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import com.cylatix.wuyiti.common.R

/**
 * 文本
 **/
class FieldTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FieldRootView(
    context, attrs, defStyleAttr, R.layout.view_field_text
) {

    /**
     * 文本
     */
    private var tvContent: TextView? = null


    init {
        tvContent = binding.viewStub.findViewById(R.id.tv_content)
        tvContent!!.isEnabled = super.isEnabled()
        tvContent!!.gravity = contentGravity
        tvContent!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize)
        tvContent!!.text = contentText
        tvContent!!.setTextColor(contentTextColor)
        tvContent!!.hint = contentHint
        tvContent!!.setHintTextColor(contentHintColor)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        tvContent?.isEnabled = enabled
    }

    override fun setPreview(isPreview: Boolean) {
        super.setPreview(isPreview)
        tvContent?.hint = if (isPreview) contentPreviewHint else contentHint
    }

    override fun setContentChanged(isChanged: Boolean) {
        super.setContentChanged(isChanged)
        tvContent?.setTextColor(if (isChanged) emphasizeColor else contentTextColor)
    }

    fun setText(text: CharSequence?) {
        // contentText is updated along with the TextView so the base keeps the current value.
        contentText = text
        tvContent?.text = text
        clearError()
    }

    /**
     * The setter goes through setText, so assigning text also calls clearError.
     */
    var text: String?
        get() = tvContent?.text?.toString()
        set(value) = setText(value as CharSequence?)

}
