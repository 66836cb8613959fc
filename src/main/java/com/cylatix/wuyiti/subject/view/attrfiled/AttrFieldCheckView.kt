/*
 * Shows one check attribute as a tick icon plus a label, with an optional remark field, and writes
 * both the tick state and the remark text back into the KpiAttrContentBean. convert redraws
 * everything from the bean. It raises isViewChange for the whole pass, so its own setText on the
 * remark field does not feed back into the bean through afterTextChanged. A click on the icon or
 * the label flips isContentChoose, clears focus, rebinds, and then calls the listener given to
 * setOnClickListener. Preview, whether passed in or forced by isForcePreview, disables the icon,
 * the label and the remark field.
 */
package com.cylatix.wuyiti.subject.view.attrfiled

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.ViewOptionsCheckBinding
import core.colin.basic.utils.EditTextUtils

/**
 * 选择框视图
 */
class AttrFieldCheckView @JvmOverloads constructor(mContext: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0
) : IAttrFieldView(mContext, attrs, defStyleAttr), View.OnClickListener, TextWatcher {


    /**
     * The bean edited in place by clicks and remark typing; only convert replaces it.
     */
    override var attrBean: KpiAttrContentBean? = null
        private set


    private var isPreview = false

    private val binding: ViewOptionsCheckBinding

    /**
     * setOnClickListener is overridden to store the listener here rather than on the view itself.
     * As a result, the outer listener fires only after a click on the icon or label has already
     * toggled the bean.
     */
    private var onClickListener: OnClickListener? = null

    //是否当前视图操作
    private var isViewChange = false

    init {
        orientation = HORIZONTAL
        binding = ViewOptionsCheckBinding.inflate(LayoutInflater.from(mContext), this)
        binding.checkView.setOnClickListener(this)
        binding.tvDesc.setOnClickListener(this)
        binding.etRemarkContent.addTextChangedListener(this)
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Resets the guard on detach, so text changes made after reattachment are written to the
        // bean again.
        isViewChange = false
    }

    override fun convert(isPre: Boolean, attrBean: KpiAttrContentBean?) {
        //添加 设置不可回调
        isViewChange = true
        // This local shadows the field, so the forced value is computed first and then stored.
        var isPreview = isPre
        if (attrBean != null && attrBean.isForcePreview == true) isPreview = true
        this.isPreview = isPreview
        this.attrBean = attrBean

        binding.tvRequired.visibility = if (attrBean != null && attrBean.isRequired == true) View.VISIBLE else View.INVISIBLE
        this.binding.tvDesc.text = attrBean?.showName

        // When attrType equals the checkbox type, the square drawables are used. Any other type,
        // including a null bean, gets the round drawables.
        val isRound = attrBean?.attrType == KpiAttrType.checkbox.type
        val isSelected = attrBean?.isContentChoose == true
        this.binding.checkView.isEnabled = !isPreview
        this.binding.tvDesc.isEnabled = !isPreview
        if (!isRound) {
            this.binding.checkView.setImageResource(if (isSelected) R.drawable.round_check_fill
            else R.drawable.round_check_off)
        } else {
            this.binding.checkView.setImageResource(if (isSelected) R.drawable.square_check_fill
            else R.drawable.square_check_off)
        }

        // A title "abc" is shown as "abc:". A null title leaves the text null.
        this.binding.tvRemarkTitle.text = attrBean?.remarkTitle?.let { it + ":" }
        // This setText fires afterTextChanged, which returns early because isViewChange is true at
        // this point.
        this.binding.etRemarkContent.setText(attrBean?.remarkContent)
        this.binding.etRemarkContent.isEnabled = !isPreview

        //判断是否显示备注内容
        if (attrBean != null && attrBean.isRemark == true) {
            this.binding.tvRemarkTitle.visibility = View.VISIBLE
            this.binding.etRemarkContent.visibility = View.VISIBLE

            // The bean's maxLen is used only when it is positive. Null, zero or negative falls
            // back to REMARK_MAX_LENGTH: for example, maxLen 0 gives REMARK_MAX_LENGTH, while 50
            // gives 50.
            val maxLen = if (attrBean.maxLen != null && (attrBean.maxLen
                        ?: 0) > 0) attrBean.maxLen else IAttrFieldView.REMARK_MAX_LENGTH
            this.binding.etRemarkContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLen as Int))
        } else {
            this.binding.tvRemarkTitle.visibility = View.GONE
            this.binding.etRemarkContent.visibility = View.GONE

            // Without a remark, any earlier length filter is removed, so a reused view carries no
            // stale limit.
            this.binding.etRemarkContent.filters = arrayOf()
        }
        // Lowering the flag here lets later user typing reach the bean.
        isViewChange = false
    }

    override fun notifyDataSetChanged() {
        convert(isPreview, this.attrBean)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // This enables the children directly, unlike the preview path. A later convert resets them
        // from isPreview.
        this.binding.checkView.isEnabled = enabled
        this.binding.tvDesc.isEnabled = enabled
        this.binding.etRemarkContent.isEnabled = enabled
    }

    private fun clearFocusView() {
        //获取焦点的EditText，清除焦点，清除光标
        EditTextUtils.clearFocusView(this.context)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // Skips text set by convert and any change made while in preview, so neither overwrites
        // remarkContent.
        if (isViewChange) return
        if (this.isPreview) return
        attrBean?.remarkContent = (s.toString())
    }

    override fun onClick(v: View) {
        // Flips the stored choice; a null choice counts as false and becomes true. With a null
        // bean nothing is stored, so the rebind shows the tick as unselected.
        val contentChoose = attrBean?.isContentChoose?.not() ?: true
        attrBean?.isContentChoose = contentChoose
        clearFocusView()
        // Rebinding also reloads the remark text from the bean, which afterTextChanged has kept in
        // step with typing.
        notifyDataSetChanged()
        if (this.onClickListener != null) {
            onClickListener?.onClick(this)
        }
    }
}
