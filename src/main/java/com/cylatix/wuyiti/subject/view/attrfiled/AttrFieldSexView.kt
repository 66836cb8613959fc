/*
 * Shows a two-option sex picker and writes the choice into the bean's isContentSexFemale, marking
 * the selection with the stroke colour of the two images. When not in preview, convert fills in
 * male as the default for a null value. It then binds the title and the required marker, sets the
 * enabled state through setPreview, and redraws the strokes with setFemale. A tap on either image
 * sets the value, rebinds through notifyDataSetChanged, and reports to onSwitchChangeListener.
 * Preview, whether passed in or forced by isForcePreview, disables both images, and setEnabled
 * shares that path.
 */
package com.cylatix.wuyiti.subject.view.attrfiled

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.ViewOptionsSexBinding
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.OnSwitchChangeListener

/**
 * 性别选择视图
 */
class AttrFieldSexView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : IAttrFieldView(mContext, attrs, defStyleAttr), View.OnClickListener {

    /**
     * The bean edited in place by taps and by the male default; only convert replaces it.
     */
    override var attrBean: KpiAttrContentBean? = null
        private set

    var onSwitchChangeListener: OnSwitchChangeListener? = null

    private val binding: ViewOptionsSexBinding

    /**
     * Stored after isForcePreview is applied, so rebinding keeps a forced preview.
     */
    private var isPreview = false

    init {
        orientation = HORIZONTAL
        binding = ViewOptionsSexBinding.inflate(LayoutInflater.from(mContext), this)
        binding.ivFemale.setOnClickListener(this)
        binding.ivMale.setOnClickListener(this)
    }

    override fun convert(isPre: Boolean, attrBean: KpiAttrContentBean?) {
        var isPreview = isPre
        if (attrBean != null && attrBean.isForcePreview == true) isPreview = true
        this.isPreview = isPreview
        //默认 选中男
        if (!isPreview && attrBean?.isContentSexFemale == null && attrBean != null) {
            attrBean.isContentSexFemale = false
        }
        this.attrBean = attrBean

        binding.tvRequired.visibility = if (attrBean != null && attrBean.isRequired == true) View.VISIBLE else View.INVISIBLE
        this.binding.tvTitle.text = attrBean?.showName

        setPreview(isPreview)
        // setFemale writes the same value back into the bean, so this call only redraws.
        setFemale(attrBean?.isContentSexFemale)
    }

    override fun notifyDataSetChanged() {
        convert(isPreview, this.attrBean)
    }

    private fun setPreview(isPreview: Boolean) {
        this.binding.ivFemale.isEnabled = !isPreview
        this.binding.ivMale.isEnabled = !isPreview
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A later convert resets both images from isPreview, which overrides what was set here.
        setPreview(!enabled)
    }

    /**
     * Handles three states: null leaves both strokes normal, true selects female, false selects
     * male. The value is then written back into the bean.
     */
    private fun setFemale(isYes: Boolean?) {
        if (isYes == null) {
            binding.ivFemale.setStrokeColor(ResUtils.getColor(context, R.color.member_normal))
            binding.ivMale.setStrokeColor(ResUtils.getColor(context, R.color.member_normal))
        } else if (isYes) {
            binding.ivFemale.setStrokeColor(ResUtils.getColor(context, R.color.member_selected))
            binding.ivMale.setStrokeColor(ResUtils.getColor(context, R.color.member_normal))
        } else {
            binding.ivFemale.setStrokeColor(ResUtils.getColor(context, R.color.member_normal))
            binding.ivMale.setStrokeColor(ResUtils.getColor(context, R.color.member_selected))
        }
        attrBean?.isContentSexFemale = isYes
    }

    override fun onClick(v: View) {
        when (v) {
            //选择男
            binding.ivMale -> {
                setFemale(false)
            }
            // 选择女
            binding.ivFemale -> {
                setFemale(true)
            }
            else -> {}
        }

        // Rebinding reruns the default check, but the value is already non-null after a tap, so it
        // stays as chosen.
        notifyDataSetChanged()
        // The flag sent is true only when the stored value is true, meaning female. A null bean
        // sends false.
        if (onSwitchChangeListener != null) onSwitchChangeListener!!.onSwitchChange(this,
            attrBean?.isContentSexFemale == true)
    }
}
