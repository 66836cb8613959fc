package com.cylatix.wuyiti.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter

import com.cylatix.wuyiti.common.databinding.ViewHeadTipsBinding

/**
 * A tips header whose detail text is collapsed and expanded by tapping either the title or the
 * arrow icon. Both views route to onClick, which flips isExpanded and calls animateExpanded. That
 * method turns the arrow and sets the detail visibility. The state starts expanded, with the arrow
 * at rotation 0.
 */
class HeadTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private lateinit var binding: ViewHeadTipsBinding
    /**
     * True means the detail text is visible and the arrow is at rotation 0.
     */
    private var isExpanded = true

    /**
     * 设置字体颜色
     * @param titleColor 标题颜色
     * @param tipContent 内容颜色
     */
    fun setHeadTipsColor(@ColorInt titleColor: Int, @ColorInt tipContent: Int) {
        binding.tvNote.setTextColor(titleColor)
        binding.tvNoteTips.setTextColor(tipContent)
    }

    /**
     * 设置提示文字
     * @param tipsTitle
     * @param tipsContent
     */
    fun setHeadTips(@StringRes tipsTitle: Int, @StringRes tipsContent: Int) {
        binding.tvNote.setText(tipsTitle)
        binding.tvNoteTips.setText(tipsContent)
    }

    fun setHeadTips(tipsTitle: CharSequence?, tipsContent: CharSequence?) {
        binding.tvNote.text = tipsTitle
        binding.tvNoteTips.text = tipsContent
    }

    /**
     * The title and the arrow share this handler, so a tap on either one toggles the state.
     */
    override fun onClick(v: View) {
        isExpanded = !isExpanded
        animateExpanded(isExpanded)
    }

    private fun animateExpanded(isExpanded: Boolean) {
        // The arrow turns to 180 degrees when collapsed and back to 0 when expanded, over 200 ms,
        // slowing down as it ends.
        ViewCompat.animate(binding.ivArrow)
            .setDuration(200)
            .setInterpolator(DecelerateInterpolator())
            .rotation(if (isExpanded) 0f else 180f)
            .setListener(object : ViewPropertyAnimatorListenerAdapter() {
                override fun onAnimationStart(view: View) {
                    // Visibility changes when the animation starts rather than when it ends, so
                    // the detail text appears or disappears at once while the arrow is still
                    // turning.
                    binding.tvNoteTips.visibility = if (isExpanded) VISIBLE else GONE
                }
            }).start()
    }

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The two-argument inflate takes this view as the parent for the layout's views.
        binding = ViewHeadTipsBinding.inflate(LayoutInflater.from(context), this)
        binding.tvNote.setOnClickListener(this)
        binding.ivArrow.setOnClickListener(this)
    }
}
