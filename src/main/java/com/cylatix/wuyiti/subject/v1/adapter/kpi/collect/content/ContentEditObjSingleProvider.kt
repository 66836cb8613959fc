/*
 * Renders one content item of the collection form as a description header, a must-fill tip and a
 * container of attribute rows built from the bean's onlyObjectData. convert sets up the header and
 * tip, then hands the container to fillEditContentView, which clears it and adds the rows made by
 * createAttrTypeListViews. The callback passed along writes the bean's list back with
 * putOnlyObjectData whenever it fires. isPreview hides the tip and goes to the row factory;
 * userVersion 2 gives the title widths one shared value.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.content

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.bean.KpiAttrBean
import com.cylatix.wuyiti.subject.v1.bean.KpiContentBean
import com.cylatix.wuyiti.subject.v1.utils.createAttrTypeListViews
import com.cylatix.wuyiti.subject.v1.utils.getContentDescNote
import com.cylatix.wuyiti.subject.v1.view.options.OptionsAttachView
import com.cylatix.wuyiti.subject.v1.view.options.OptionsEditView
import com.cylatix.wuyiti.subject.v1.view.options.OptionsTextView

import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleCallback

/**
 * Both flags are read on every convert call, so changing them only affects items bound afterwards.
 */
class ContentEditObjSingleProvider(var userVersion: Int = 1, var isPreview: Boolean = false) :
    BaseItemProvider<KpiContentBean>() {
    override val itemViewType: Int
        get() = ProviderType.KpiContentObjGapNotArr.type
    override val layoutId: Int
        get() = R.layout.sub_v1_item_collect_content

    override fun convert(helper: BaseViewHolder, bean: KpiContentBean) {
        val tvContentDesc = helper.getView<TextView>(R.id.tv_content_desc)
        // isTrimEmpty counts null and whitespace-only text as empty, so a description of "  "
        // hides the header.
        if (!StringUtils.isTrimEmpty(bean?.contentDesc)) {
            tvContentDesc.visibility = View.VISIBLE
            tvContentDesc.text = context.getContentDescNote(tvContentDesc, true, bean?.contentDesc, bean?.isRequired ?: false, bean?.contentNote)
        } else {
            tvContentDesc.visibility = View.GONE
            // Holders are recycled, so the text is cleared to keep a previous item's description
            // from staying in the hidden view.
            tvContentDesc.text = null
        }
        //提示信息
        helper.getView<View>(R.id.tv_msg_tips).isVisible = !isPreview && bean != null && bean.isShowMsgTips && !bean.isCompleteMustFilled
        //列表数据
        val dataList = bean?.onlyObjectData
        //容器
        val optionContainer = helper.getView<LinearLayout>(R.id.optionContainer)
        // Padding is 20dp on the left, right and bottom and none on top, and it is set again on
        // every bind.
        optionContainer.setPadding(SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(20f), SizeUtils.dp2px(20f))
        //操作结果
        fillEditContentView(optionContainer, dataList, SimpleCallback<List<KpiAttrBean>> { result ->
            bean?.putOnlyObjectData(dataList)
        })
    }

    private fun fillEditContentView(
        contentLayout: LinearLayout?,
        attrList: List<KpiAttrBean>?,
        callback: SimpleCallback<List<KpiAttrBean>>
    ) {
        if (contentLayout == null) return
        // A recycled container still holds the previous item's rows; without this call, rows would
        // pile up on each bind.
        contentLayout.removeAllViews()
        val childViews = createAttrTypeListViews(context, isPreview, attrList, callback)
        if (CollectionUtils.isNotEmpty(childViews)) {
            for (childView in childViews) {
                //v2版本统一标题宽度
                if (userVersion == 2) {
                    // The dimension is converted to Int by truncation and is looked up again for
                    // each child.
                    val labelWidth = ResUtils.getDimens(R.dimen.sub_v1_kpi_option_width_v2).toInt()
                    // Only these three view types get the shared width; any other view from the
                    // factory keeps its own title width.
                    if (childView is OptionsEditView) {
                        childView.setTitleWidth(labelWidth)
                    } else if (childView is OptionsTextView) {
                        childView.setTitleWidth(labelWidth)
                    } else if (childView is OptionsAttachView) {
                        childView.setTitleWidth(labelWidth)
                    }
                }
                // Rows are added in the order the factory returns them.
                contentLayout.addView(childView)
            }
        }
    }
}
