/*
 * A horizontal strip of two flow steps, first and second, inflated from
 * ViewClaimStatusLineBinding. The init block is declared before binding, so orientation, gravity
 * and full-width layout params are set before the children are inflated into this view.
 * showUploadStatus then switches both steps to the dark selected style.
 */
package com.cylatix.wuyiti.apps.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.databinding.ViewClaimStatusLineBinding

class ClaimStatusLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    }

    /**
     * Passing this as the parent attaches the layout's views directly to this LinearLayout.
     */
    private val binding: ViewClaimStatusLineBinding =
        ViewClaimStatusLineBinding.inflate(
            LayoutInflater.from(context),
            this
        )//this指的是ParentView负责创建了承载View的parent LayoutParams。


    /**
     * Gives both steps the same selected background and text colour. Nothing here switches them
     * back.
     */
    fun showUploadStatus() {
        binding.run {
            first.setBackgroundResource(R.drawable.bg_flow_status_selected_dark)
            first.setTextColor(ContextCompat.getColor(getContext(), R.color.colorFlowStatusSelectedDark))
            second.setBackgroundResource(R.drawable.bg_flow_status_selected_dark)
            second.setTextColor(ContextCompat.getColor(getContext(), R.color.colorFlowStatusSelectedDark))
        }
    }

}
