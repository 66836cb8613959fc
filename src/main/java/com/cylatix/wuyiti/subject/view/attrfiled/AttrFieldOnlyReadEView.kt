/*
 * Shows one attribute as a read-only row made of a required marker, a title and the content text,
 * with a hint for empty content. convert copies the bean into the inflated views and keeps both
 * the bean and the resolved preview flag, so notifyDataSetChanged can rerun it with the same
 * inputs. The preview state only switches the option row's clickability and the dropdown icon's
 * dimming, and init hides that icon anyway. setEnabled maps onto the preview state in reverse.
 */
package com.cylatix.wuyiti.subject.view.attrfiled

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.ViewOptionsEnumsBinding

import core.colin.basic.utils.display.ResUtils

//仅展示类型
class AttrFieldOnlyReadEView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): IAttrFieldView(context, attrs, defStyleAttr) {
    private val binding: ViewOptionsEnumsBinding
    private var isPreview = false
    override var attrBean: KpiAttrContentBean? = null
        private set

    init {
        orientation = HORIZONTAL
        minimumHeight = SizeUtils.dp2px(46f)

        binding = ViewOptionsEnumsBinding.inflate(LayoutInflater.from(context), this)
        binding.etRemark.visibility = GONE
        binding.ivDropdown.visibility = GONE
    }

    override fun convert(isPreviewMode: Boolean, attrBean: KpiAttrContentBean?) {
        // isForcePreview overrides the caller's flag. A null bean falls back to isPreviewMode.
        isPreview = if(attrBean != null && attrBean.isForcePreview) true else isPreviewMode
        this.attrBean = attrBean
        // INVISIBLE, unlike GONE, keeps the marker's space reserved when the field is optional.
        binding.tvRequired.visibility = if(attrBean?.isRequired == true) VISIBLE else INVISIBLE
        binding.tvTitle.text = attrBean?.showName

        var showTip = ""
        // The special hints apply only outside preview and only when fieldName is blank. For
        // example, a non-preview auto-calc field with an empty fieldName gets attr_auto_calc,
        // while one that has a fieldName, or any field in preview, gets "--".
        if(!isPreview && StringUtils.isTrimEmpty(attrBean?.fieldName)) {
            if(attrBean?.isAutoCalcField == true) {
                showTip = ResUtils.getString(R.string.attr_auto_calc)
            }else if (attrBean?.isBizDataField == true) {
                showTip = ResUtils.getString(R.string.data_system_input)
            }else {
                showTip = "--"
            }
        }else {
            showTip = "--"
        }
        binding.tvContent.hint = showTip
        // A null content leaves the text empty, so the hint chosen above is shown.
        binding.tvContent.text = attrBean?.content
        setPreview(isPreview)
    }

    override fun notifyDataSetChanged() {
        convert(isPreview, attrBean)
    }

    private fun setPreview(isPreview: Boolean) {
        if (isPreview) {
            binding.optLl.isClickable = false
            binding.ivDropdown.alpha = 0.2f
        } else {
            binding.optLl.isClickable = true
            binding.ivDropdown.alpha = 1f
        }
    }

    /**
     * Disabling forces the preview look but leaves the stored isPreview unchanged, so the next
     * notifyDataSetChanged reapplies the stored value.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setPreview(!enabled)
    }
}
