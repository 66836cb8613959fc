/*
 * Shows the options of one KPI content item: round check icons for radio content, square ones for
 * check content, and no icon otherwise, with an optional remark field under each option. Tapping
 * an option's icon or text flips isChoose through clickCheckView. A full redraw then lets convert
 * re-derive the icons and remark visibility from the data. Remark edits are written straight back
 * into the option bean, so the bound list holds the user's answers. In preview mode every control
 * is disabled, and remarks appear only when they have content.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.attr

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.enums.subject.KpiContentType
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.bean.KpiContentOptionBean
import com.cylatix.wuyiti.subject.v1.utils.getDetailColor
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleTextWatcher

class AttrOtherEditAdapter(private val contentType: String? = null, private val isPreview: Boolean = false) :
    BaseQuickAdapter<KpiContentOptionBean, BaseViewHolder>(R.layout.sub_v1_item_collect_option_other), OnItemChildClickListener {

    init {
        // The icon and the description text both act as the option's tap target, and this adapter
        // is its own child-click listener.
        addChildClickViewIds(R.id.check_view, R.id.tv_desc)
        setOnItemChildClickListener(this)
    }

    override fun convert(holder: BaseViewHolder, item: KpiContentOptionBean) {

        // A null isChanged counts as unchanged, and the changed flag picks the description color
        // through getDetailColor.
        val isChanged = item.isChanged == true
        val imageView: ImageView = holder.getView(R.id.check_view)
        val textView: TextView = holder.getView(R.id.tv_desc)
        textView.isEnabled = !isPreview
        imageView.isEnabled = !isPreview

        textView.text = item.desc
        textView.setTextColor(getDetailColor(context, isChanged))

        if (KpiContentType.isRadio(contentType)) {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(if (item.isChoose) R.drawable.round_check_fill else R.drawable.round_check_off)
        } else if (KpiContentType.isCheck(contentType)) {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(if (item.isChoose) R.drawable.square_check_fill else R.drawable.square_check_off)
        } else {
            textView.isEnabled = false
            imageView.isEnabled = false
            imageView.visibility = View.GONE
        }

        val remarkLayout: LinearLayout = holder.getView(R.id.ll_remark)
        // For choice content, a remark shows only on a chosen option with a non-blank remark
        // title. For other content, it shows only when remark text already exists.
        if (KpiContentType.isRadio(contentType) || KpiContentType.isCheck(contentType)) {
            if (StringUtils.isTrimEmpty(item.remarkTitle) || !item.isChoose) {
                remarkLayout.visibility = View.GONE
            } else {
                showRemarkLayout(holder, item)
            }
        } else {
            if (StringUtils.isTrimEmpty(item.remarkContent)) {
                remarkLayout.visibility = View.GONE
            } else {
                showRemarkLayout(holder, item)
            }
        }

    }

    private fun showRemarkLayout(holder: BaseViewHolder, item: KpiContentOptionBean) {
        val remarkLayout: LinearLayout = holder.getView(R.id.ll_remark)
        val remarkTitle: TextView = holder.getView(R.id.tv_remark_title)
        val remarkContent: EditText = holder.getView(R.id.et_remark_content)

        // ": " is appended to the title, so a title "Reason" reads "Reason: ".
        remarkTitle.text = "${item.remarkTitle}: "
        // 复用的输入框先移除旧的监听，避免把内容写入其他选项
        (remarkContent.tag as? TextWatcher)?.let { remarkContent.removeTextChangedListener(it) }
        // The text is set after the old watcher is removed and before the new one is added, so
        // this setText writes into no item.
        remarkContent.setText(item.remarkContent)
        if (!isPreview) {
            remarkLayout.visibility = View.VISIBLE
            remarkContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_edittext_bottom_selector)
            remarkContent.isEnabled = true
            // Numeric content is capped at 15 characters and other content at 200.
            if (KpiContentType.isNum(contentType)) {
                remarkContent.inputType = 8194
                remarkContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
            } else {
                remarkContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200))
            }
            // Each keystroke copies the full text into this item's remarkContent. The watcher is
            // kept in the tag so the next bind can detach it.
            val watcher = object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    item.remarkContent = s.toString()
                }
            }
            remarkContent.addTextChangedListener(watcher)
            remarkContent.tag = watcher
        } else {
            // In preview, an empty remark is hidden even for a chosen option with a title. A
            // remark that is shown loses its underline and cannot be edited.
            if (StringUtils.isTrimEmpty(item.remarkContent)) {
                remarkLayout.visibility = View.GONE
            } else {
                remarkLayout.visibility = View.VISIBLE
                remarkContent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                remarkContent.isEnabled = false
            }
        }

        // The title and text turn accent red for changed options and use the surface text color
        // otherwise.
        if (item.isChanged == true) {
            remarkTitle.setTextColor(ResUtils.getColor(context, R.color.color_accent_red))
            remarkContent.setTextColor(ResUtils.getColor(context, R.color.color_accent_red))
        } else {
            remarkTitle.setTextColor(ResUtils.getColor(context, R.color.text_surface))
            remarkContent.setTextColor(ResUtils.getColor(context, R.color.text_surface))
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.check_view || view.id == R.id.tv_desc) {
            // Taps are ignored in preview, even though the views are also disabled there.
            if (isPreview) {
                return
            }
            clickCheckView(position)
        }
    }

    /**
     * Radio example: with A chosen and B unchosen, tapping B chooses B and clears A, and tapping B
     * again clears B, so radio allows either no choice or one. For check content only the tapped
     * option flips, and other content types change nothing.
     */
    private fun clickCheckView(position: Int) {
        val vo = getItem(position)
        if (KpiContentType.isRadio(contentType)) {
            vo.isChoose = !vo.isChoose
            // The comparison uses !=, which Kotlin resolves to equals, so every option not equal
            // to the tapped one is cleared.
            for (i in 0 until data.size) {
                if (vo != data[i]) {
                    data[i].isChoose = false
                }
            }
            // A full refresh is needed because a radio tap changes other rows too, and remark
            // visibility follows isChoose.
            notifyDataSetChanged()
        } else if (KpiContentType.isCheck(contentType)) {
            vo.isChoose = !vo.isChoose
            notifyDataSetChanged()
        }
    }
}
