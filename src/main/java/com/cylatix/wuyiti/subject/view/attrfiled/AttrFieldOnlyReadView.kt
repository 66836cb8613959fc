/*
 * Shows an attribute's content as read-only text, using the enum row layout with its remark field
 * and dropdown arrow hidden. convert sets the title, the required marker, the content text, a hint
 * chosen from the bean's flags, and a text colour picked by preview state. It then calls
 * setPreview, which toggles whether the row layout is clickable. notifyDataSetChanged reruns
 * convert with the stored flag and bean, and setEnabled reuses setPreview. Nothing in this view
 * writes back to the bean.
 */
package com.cylatix.wuyiti.subject.view.attrfiled

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.ViewOptionsEnumsBinding
import core.colin.basic.utils.display.ResUtils

/**
 * 只读视图
 */
class AttrFieldOnlyReadView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : IAttrFieldView(mContext, attrs, defStyleAttr) {

    override var attrBean: KpiAttrContentBean? = null
        private set

    private var isPreview = false

    private val binding: ViewOptionsEnumsBinding

    init {
        orientation = HORIZONTAL
        // The 46dp row height is converted to pixels for the screen density.
        minimumHeight = SizeUtils.dp2px(46f)
        binding = ViewOptionsEnumsBinding.inflate(LayoutInflater.from(mContext), this)
        binding.etRemark.visibility = View.GONE
        binding.ivDropdown.visibility = View.GONE
    }

    override fun convert(isPre: Boolean, attrBean: KpiAttrContentBean?) {
        var isPreview = isPre
        if (attrBean != null && attrBean.isForcePreview == true) isPreview = true
        this.isPreview = isPreview
        this.attrBean = attrBean

        binding.tvRequired.visibility = if (attrBean != null && attrBean.isRequired == true) View.VISIBLE else View.INVISIBLE
        this.binding.tvTitle.text = attrBean?.showName


        // The hint is chosen in order. Preview always gives "--". Otherwise, auto-calculated
        // fields get the auto-calc string, then business-data fields get the system-input string,
        // and anything else, including a null bean, gets "--". The hint shows only while the
        // content is empty.
        binding.tvContent.hint = if (isPreview) "--" else if (attrBean != null && attrBean.isAutoCalcField) ResUtils.getString(R.string.attr_auto_calc)
        else if (attrBean != null && attrBean.isBizDataField) ResUtils.getString(R.string.data_system_input) else "--"

        // The colour depends only on preview state, not on whether any content is present.
        binding.tvContent.setTextColor(ResUtils.getColor(context,
                if (isPreview) R.color.attr_field_content_filled else R.color.attr_field_content_not_filled))

        this.binding.tvContent.text = attrBean?.content

        setPreview(isPreview)
    }

    override fun notifyDataSetChanged() {
        convert(isPreview, this.attrBean)
    }

    /**
     * The arrow was set GONE in init, so its alpha change is seen only if something makes it
     * visible again.
     */
    private fun setPreview(isPreview: Boolean) {
        if (isPreview) {
            // 禁用Layout点击
            binding.optLl.isClickable = false
            // 下拉箭头图标透明度调整
            binding.ivDropdown.alpha = 0.2f
        } else {
            // 启用Layout点击
            binding.optLl.isClickable = true
            // 下拉箭头图标透明度调整
            binding.ivDropdown.alpha = 1f
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A later convert resets clickability from isPreview, which overrides what was set here.
        setPreview(!enabled)
    }

}
