/*
 * A tips header whose title is always shown and whose detail text is shown or hidden by a button.
 * Each press flips isExpanded, then animateExpanded sets the button label and the detail
 * visibility to match. The state starts collapsed, but until the first press the label and
 * visibility come from the layout.
 */
package com.cylatix.wuyiti.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.StringRes

import com.cylatix.wuyiti.common.databinding.ViewHeadTipsV2Binding

class HeadTipsV2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = ViewHeadTipsV2Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 设置提示文字
     * @param tipsTitle
     * @param tipContent
     */
    fun setHeadTips(@StringRes tipsTitle: Int, @StringRes tipContent: Int) {
        // The Int overload loads the text from string resources.
        binding.tvNote.setText(tipsTitle)
        binding.tvNoteTips.setText(tipContent)
    }

    fun setHeadTips(tipsTitle: CharSequence?, tipContent: CharSequence?) {
        binding.tvNote.text = tipsTitle
        binding.tvNoteTips.text = tipContent
    }

    /**
     * Declared before the init block, so it is already false when the click listener is set up.
     */
    private var isExpanded = false

    init {
        binding.btnExpand.setOnClickListener {
            isExpanded = !isExpanded
            animateExpanded(isExpanded)
        }
    }

    private fun animateExpanded(expanded: Boolean) {
        // The label always names the action the next press will take.
        binding.btnExpand.text = if (expanded) "收起详情" else "展开详情"
        binding.tvNoteTips.visibility = if (expanded) VISIBLE else GONE
    }
}
