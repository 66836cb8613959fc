/*
 * Shows a two-choice male/female picker inside the shared field row from FieldRootView, using two
 * RCImageView icons found in the inflated stub. The choice is kept as a Boolean? in the male
 * icon's tag. setFemale writes it and recolours both strokes, and isFemale reads it back. onClick
 * sends each tap through setFemale before it notifies the OnFieldSwitchChangeListener. A null
 * value means nothing is chosen, and both icons get the normal stroke.
 */
package com.cylatix.wuyiti.common.view.field

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.common.R
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.widget.rcwidget.RCImageView

/**
 * 性别选择
 **/
class FieldSexView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FieldRootView(
    context, attrs, defStyleAttr, R.layout.view_field_sex
), View.OnClickListener {

    /**
     * 性别
     */
    private var maleView: RCImageView? = null
    private var femaleView: RCImageView? = null

    /**
     * Notified only on taps; calling setFemale from code does not fire it.
     */
    private var onFieldSwitchChangeListener: OnFieldSwitchChangeListener? = null

    init {
        // The dropdown flag is cleared first, so the visibility line below always resolves to
        // GONE.
        isShowDropDown = false
        binding.ivDropdown.visibility = if (isShowDropDown) View.VISIBLE else View.GONE
        binding.tvFieldUnit.visibility = View.GONE
        binding.starTag.layoutParams?.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.tvField.layoutParams?.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.container.setPadding(
            binding.container.paddingLeft,
            SizeUtils.dp2px(8f),
            binding.container.paddingRight,
            SizeUtils.dp2px(8f)
        )
        maleView = binding.viewStub.findViewById(R.id.iv_male)
        femaleView = binding.viewStub.findViewById(R.id.iv_female)
        // Copies the base view's enabled state, and setEnabled keeps it in step afterwards. If
        // setEnabled runs before these fields are assigned, the safe calls there skip the icons,
        // and this line brings them in line.
        maleView?.isEnabled = super.isEnabled()
        femaleView?.isEnabled = super.isEnabled()
        (maleView?.parent as LinearLayout).gravity = contentGravity
        maleView?.setOnClickListener(this)
        femaleView?.setOnClickListener(this)
    }


    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        maleView?.isEnabled = enabled
        femaleView?.isEnabled = enabled
    }

    fun setFemale(isFemale: Boolean?) {
        // The tag is the only store of the selection. For example, setFemale(true) leaves the tag
        // true, so isFemale() returns true.
        maleView?.tag = isFemale
        if (isFemale == null) {
            femaleView?.setStrokeColor(ResUtils.getColor(context, R.color.member_normal))
            maleView?.setStrokeColor(ResUtils.getColor(context, R.color.member_normal))
        } else {
            if (isFemale) {
                femaleView?.setStrokeColor(ResUtils.getColor(context, R.color.member_selected))
                maleView?.setStrokeColor(ResUtils.getColor(context, R.color.member_normal))
            } else {
                maleView?.setStrokeColor(ResUtils.getColor(context, R.color.member_selected))
                femaleView?.setStrokeColor(ResUtils.getColor(context, R.color.member_normal))
            }
        }
        clearError()
    }

    fun isFemale(): Boolean? {
        // A tag that is not a Boolean, including null, reads as no selection.
        return if (maleView?.tag is Boolean) {
            maleView!!.tag!! as Boolean
        } else {
            null
        }
    }

    override fun onClick(v: View) {
        //切换
        if (maleView != null && v.id == maleView!!.id) {
            // State is updated before the listener runs, so a listener that calls isFemale sees
            // the new choice.
            setFemale(false)
            onFieldSwitchChangeListener?.onSwitchChange(this, false)
        } else if (femaleView != null && v.id == femaleView!!.id) {
            setFemale(true)
            onFieldSwitchChangeListener?.onSwitchChange(this, true)
        }
    }

    fun setOnFieldSwitchChangeListener(onFieldSwitchChangeListener: OnFieldSwitchChangeListener?) {
        this.onFieldSwitchChangeListener = onFieldSwitchChangeListener
    }

}
