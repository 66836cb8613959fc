/*
 * Renders one yes/no attribute from a KpiAttrContentBean as two clickable options and writes the
 * choice back into the bean's isContentChoose. convert binds the title, the required marker and
 * the enabled state, then setYes redraws the two check icons. notifyDataSetChanged simply reruns
 * convert with the stored preview flag and bean. A click sets the choice through setYes, rebinds,
 * and then notifies onSwitchChangeListener. setEnabled and preview mode both go through
 * setPreview, so either one can lock both options.
 */
package com.cylatix.wuyiti.subject.view.attrfiled

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.ViewOptionsBoolBinding
import core.colin.basic.utils.listener.OnSwitchChangeListener

/**
 * 是否选择视图
 */
class AttrFieldBoolView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : IAttrFieldView(mContext, attrs, defStyleAttr), View.OnClickListener {

    /**
     * The bean this view edits in place. Only convert replaces it; with a null bean the icons are
     * cleared and no choice is stored.
     */
    override var attrBean: KpiAttrContentBean? = null
        private set

    var onSwitchChangeListener: OnSwitchChangeListener? = null

    private val binding: ViewOptionsBoolBinding

    /**
     * Stored after convert applies isForcePreview, so a forced preview stays forced when
     * notifyDataSetChanged rebinds.
     */
    private var isPreview = false

    init {
        orientation = HORIZONTAL
        binding = ViewOptionsBoolBinding.inflate(LayoutInflater.from(mContext), this)
        binding.llYes.setOnClickListener(this)
        binding.llNo.setOnClickListener(this)
    }

    override fun convert(isPre: Boolean, attrBean: KpiAttrContentBean?) {
        isPreview = isPre
        // isForcePreview overrides the caller: even with isPre false, a forced bean gets both
        // options disabled.
        if (attrBean != null && attrBean.isForcePreview == true) isPreview = true
        this.attrBean = attrBean
        // INVISIBLE rather than GONE keeps the marker's space in the row when the field is
        // optional.
        binding.tvRequired.visibility = if (attrBean != null && attrBean.isRequired == true) View.VISIBLE else View.INVISIBLE
        binding.tvTitle.text = attrBean?.showName
        setPreview(isPreview)
        // A null choice leaves both icons unchecked, meaning nothing has been picked yet.
        setYes(attrBean?.isContentChoose)
    }

    override fun notifyDataSetChanged() {
        convert(isPreview, this.attrBean)
    }

    private fun setPreview(isPreview: Boolean) {
        this.binding.llNo.isEnabled = !isPreview
        this.binding.llYes.isEnabled = !isPreview
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the two option layouts follow this call. A later convert resets them from
        // isPreview, which overrides what was set here.
        setPreview(!enabled)
    }

    /**
     * Handles three states: null clears both icons, true checks yes, false checks no. The value is
     * then written into the bean, so when convert calls this it rewrites the same value.
     */
    private fun setYes(isYes: Boolean?) {
        if (isYes == null) {
            binding.ivYes.setImageResource(R.drawable.round_check_no)
            binding.ivNo.setImageResource(R.drawable.round_check_no)
        } else if (isYes) {
            binding.ivYes.setImageResource(R.drawable.round_check_yes)
            binding.ivNo.setImageResource(R.drawable.round_check_no)
        } else {
            binding.ivYes.setImageResource(R.drawable.round_check_no)
            binding.ivNo.setImageResource(R.drawable.round_check_yes)
        }
        attrBean?.isContentChoose = isYes
    }

    override fun onClick(v: View) {
        when (v) {
            //选择否
            binding.llNo -> {
                setYes(false)
            }
            // 选择是
            binding.llYes -> {
                setYes(true)
            }
            else -> {}
        }

        // Rebinding rereads the bean that setYes just updated, so the icons and the enabled state
        // match the stored data.
        notifyDataSetChanged()
        // The flag sent is true only when the stored choice is false, meaning "no"; a null bean
        // sends false.
        if (onSwitchChangeListener != null) onSwitchChangeListener!!.onSwitchChange(this,
                attrBean?.isContentChoose == false)
    }
}
