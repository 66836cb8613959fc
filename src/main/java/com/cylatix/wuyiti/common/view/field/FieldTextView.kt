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
        tvContent!!.isEnabled = super.isEnabled
        tvContent!!.gravity = getContentGravity()
        tvContent!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContentTextSize())
        tvContent!!.text = getContentText()
        tvContent!!.setTextColor(getContentTextColor())
        tvContent!!.hint = getContentHint()
        tvContent!!.setHintTextColor(getContentHintColor())
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        tvContent?.isEnabled = enabled
    }

    override fun setPreview(isPreview: Boolean) {
        super.setPreview(isPreview)
        tvContent?.hint = if (isPreview) getContentPreviewHint() else getContentHint()
    }

    override fun setContentChanged(isChanged: Boolean) {
        super.setContentChanged(isChanged)
        tvContent?.setTextColor(if (isChanged) getEmphasizeColor() else getContentTextColor())
    }

    fun setText(text: CharSequence?) {
        setContentText(text)
        tvContent?.text = text
        clearError()
    }

    fun getText(): String? {
        return tvContent?.text?.toString()
    }

}
