/*
 * Renders attachment categories. Each row shows a title and a nested RecyclerView that lists that
 * category's attachments through an AttPreviewAdapter with right-aligned, underlined, multi-line
 * names. The layout manager, divider decoration and adapter of a nested list are created only once
 * per view. Later binds just replace the inner adapter's data with setNewInstance. The watermark
 * text is passed down to the inner adapter.
 */
package com.cylatix.wuyiti.common.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.common.AttachCateBean

import core.colin.basic.utils.display.ResUtils

import org.weldera.common.decoration.HorizontalDividerItemDecoration

class AttPreviewCateAdapter(
    private val activity: FragmentActivity,
    list: List<AttachCateBean>? = null,
    private val  watermarkText: String ? = null,
) : BaseQuickAdapter<AttachCateBean, BaseViewHolder>(
    R.layout.item_attachment_preview_cate,
    list?.toMutableList()
) {

    override fun convert(helper: BaseViewHolder, item: AttachCateBean) {
        helper.setText(R.id.tv_cate_name, item.cateName)
        helper.getView<RecyclerView>(R.id.attach_recycler_view)?.apply {
            // Stops the inner list from scrolling on its own, so it scrolls with the outer list.
            isNestedScrollingEnabled = false
            // These null and count checks stop recycled rows from stacking extra layout managers,
            // decorations or adapters.
            if (layoutManager == null)
                layoutManager = LinearLayoutManager(context)
            if (itemDecorationCount<=0)addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .color(ResUtils.getColor(context, android.R.color.transparent))
                    .size(SizeUtils.dp2px(10f))
                    .visibilityProvider { position, parent -> position == (item.list?.size ?: 0) - 1 }
                    .build()
            )
            if (adapter == null) {
                adapter = AttPreviewAdapter(
                    activity, item.list, textGravity = Gravity.RIGHT,
                    textUnderline = true, textSingleLine = false, watermarkText=watermarkText
                ).apply {
                    // Shown when a category has no attachments: full width (-1), wrap height (-2),
                    // right-aligned to match the names.
                    setEmptyView(TextView(this@AttPreviewCateAdapter.context).apply {
                        layoutParams = RecyclerView.LayoutParams(-1, -2)
                        gravity = Gravity.RIGHT
                        setTextColor(ResUtils.getColor(context, R.color.text_surface_light_plus))
                        setTextSize(14f)
                        setText(R.string.data_not_file_content)
                    })
                }
            } else {
                (adapter as AttPreviewAdapter).setNewInstance(item.list?.toMutableList())
            }
        }
    }
}
