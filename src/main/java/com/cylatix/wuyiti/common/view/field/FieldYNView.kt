/*
 * Shows a yes/no choice inside the shared field row, with each option made of an icon and a label
 * found in the inflated stub. The choice is a Boolean? in the yes icon's tag. setYes writes it and
 * swaps both icons between round_check_yes and round_check_no, and isYes reads it back. onClick
 * maps a tap on either the icon or the label of an option to setYes, then to the
 * OnFieldSwitchChangeListener. Null leaves both icons unchecked.
 */
package com.cylatix.wuyiti.common.view.field

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cylatix.wuyiti.common.R

/**
 * 是否
 **/
class FieldYNView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FieldRootView(
    context, attrs, defStyleAttr, R.layout.view_field_yes_or_no
), View.OnClickListener {

    /**
     * 是否
     */
    private var yesImageView: ImageView? = null
    private var noImageView: ImageView? = null
    private var yesTextView: TextView? = null
    private var noTextView: TextView? = null

    /**
     * Fires only on taps; setYes called from code does not notify it.
     */
    private var onFieldSwitchChangeListener: OnFieldSwitchChangeListener? = null

    init {
        // Cleared before use, so the dropdown arrow is always hidden here.
        isShowDropDown = false
        binding.ivDropdown.visibility = if (isShowDropDown) View.VISIBLE else View.GONE
        binding.tvFieldUnit.visibility = View.GONE
        yesImageView = binding.viewStub.findViewById(R.id.iv_yes)
        noImageView = binding.viewStub.findViewById(R.id.iv_no)
        yesTextView = binding.viewStub.findViewById(R.id.tv_yes)
        noTextView = binding.viewStub.findViewById(R.id.tv_no)
        // All four views take the base enabled state, and setEnabled keeps them in step later. The
        // safe calls in setEnabled skip any views not yet assigned.
        yesImageView!!.isEnabled = super.isEnabled()
        noImageView!!.isEnabled = super.isEnabled()
        yesTextView!!.isEnabled = super.isEnabled()
        noTextView!!.isEnabled = super.isEnabled()
        // The safe call leaves gravity unchanged if the layout has no yes_no_root.
        binding.viewStub.findViewById<LinearLayout>(R.id.yes_no_root)?.gravity =
            contentGravity
        // Labels use the base content text size, in pixels, and the base content colour.
        yesTextView!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize)
        yesTextView!!.setTextColor(contentTextColor)
        noTextView!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize)
        noTextView!!.setTextColor(contentTextColor)
        yesImageView!!.setOnClickListener(this)
        noImageView!!.setOnClickListener(this)
        yesTextView!!.setOnClickListener(this)
        noTextView!!.setOnClickListener(this)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        yesImageView?.isEnabled = enabled
        noImageView?.isEnabled = enabled
        yesTextView?.isEnabled = enabled
        noTextView?.isEnabled = enabled
    }

    fun setYes(isYes: Boolean?) {
        // Stored before the icons change. For example, setYes(false) leaves the tag false, checks
        // the no icon and unchecks the yes icon.
        yesImageView?.tag = isYes
        if (isYes == null) {
            yesImageView?.setImageResource(R.drawable.round_check_no)
            noImageView?.setImageResource(R.drawable.round_check_no)
        } else {
            when (isYes) {
                true -> {
                    yesImageView?.setImageResource(R.drawable.round_check_yes)
                    noImageView?.setImageResource(R.drawable.round_check_no)
                }

                false -> {
                    yesImageView?.setImageResource(R.drawable.round_check_no)
                    noImageView?.setImageResource(R.drawable.round_check_yes)
                }
            }
        }
        clearError()
    }

    val isYes: Boolean? get() {
        // A missing or non-Boolean tag reads as no answer.
        return if (yesImageView?.tag is Boolean) {
            yesImageView!!.tag!! as Boolean
        } else {
            null
        }
    }

    override fun onClick(v: View) {
        //切换
        when {
            // The icon and the label of the same option give the same result. setYes runs first,
            // so the listener sees the new value through isYes.
            yesImageView != null && v.id == yesImageView!!.id -> {
                setYes(true)
                onFieldSwitchChangeListener?.onSwitchChange(this, true)
            }

            yesTextView != null && v.id == yesTextView!!.id -> {
                setYes(true)
                onFieldSwitchChangeListener?.onSwitchChange(this, true)
            }

            noImageView != null && v.id == noImageView!!.id -> {
                setYes(false)
                onFieldSwitchChangeListener?.onSwitchChange(this, false)
            }

            noTextView != null && v.id == noTextView!!.id -> {
                setYes(false)
                onFieldSwitchChangeListener?.onSwitchChange(this, false)
            }
        }
    }

    fun setOnFieldSwitchChangeListener(onFieldSwitchChangeListener: OnFieldSwitchChangeListener?) {
        this.onFieldSwitchChangeListener = onFieldSwitchChangeListener
    }

}
