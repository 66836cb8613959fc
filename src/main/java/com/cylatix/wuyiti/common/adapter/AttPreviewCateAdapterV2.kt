/*
 * Renders a list of attachment categories, each row showing the category name above a horizontal
 * nested RecyclerView of that category's attachments. Row views are recycled, so convert sets up
 * the inner list's layout manager, spacing decoration and adapter only the first time a row view
 * is bound. On later binds it just hands the existing AttPreviewAdapterV2 the new category's
 * items. The activity and watermark text given to the constructor are passed on to each inner
 * adapter it creates.
 */
package com.cylatix.wuyiti.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.common.AttachCateBean
import com.cylatix.wuyiti.common.databinding.ItemAttachmentEmptyBinding
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.decoration.VerticalDividerItemDecoration

/**
 * @Description
 * 分类列表
 */
class AttPreviewCateAdapterV2 @JvmOverloads constructor(
    private val activity: FragmentActivity,
    list: MutableList<AttachCateBean>? = null,
    private val watermarkText: String? = null,
) : BaseQuickAdapter<AttachCateBean, BaseViewHolder>(R.layout.item_attachment_preview_cate_v2, list) {

    override fun convert(holder: BaseViewHolder, item: AttachCateBean) {
        holder.setText(R.id.tv_cate_name, item.cateName)
        val attachRecyclerView = holder.getView<RecyclerView>(R.id.attach_recycler_view)
        // Nested scrolling is turned off so the horizontal inner list does not take part in the
        // outer list's nested scrolling.
        attachRecyclerView.isNestedScrollingEnabled = false
        // The null check lets a recycled row keep its layout manager instead of getting a new one
        // on every bind.
        if (attachRecyclerView.layoutManager == null) {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            attachRecyclerView.layoutManager = layoutManager
        }
        // Without this guard, each rebind of a recycled row would stack one more 10dp divider, and
        // the gaps between attachments would keep growing.
        if (attachRecyclerView.itemDecorationCount == 0) {
            // A transparent divider works as plain spacing: 10dp between attachment cells.
            val divider = VerticalDividerItemDecoration.Builder(context).size(SizeUtils.dp2px(10f))
                .color(ResUtils.getColor(context, android.R.color.transparent)).build()
            attachRecyclerView.addItemDecoration(divider)
        }
        if (attachRecyclerView.adapter == null) {
            val attachPreviewAdapter = AttPreviewAdapterV2(activity, item.list, watermarkText)
            //空内容xml
            val emptyBinding = ItemAttachmentEmptyBinding.inflate(LayoutInflater.from(context))
            val emptyWidth = SizeUtils.dp2px(100f)
            val emptyHeight = SizeUtils.dp2px(100f)
            // Reuses the root's layout params if inflation set any, otherwise creates new ones;
            // either way width and height are forced to 100dp.
            val layoutParams = emptyBinding.root.layoutParams ?: ViewGroup.LayoutParams(emptyWidth, emptyHeight)
            emptyBinding.root.also {
                layoutParams.width = emptyWidth
                layoutParams.height = emptyHeight
                it.layoutParams = layoutParams
            }
            emptyBinding.tvEmpty.setText(R.string.data_not_file_content)
            attachPreviewAdapter.setEmptyView(emptyBinding.root)
            attachRecyclerView.adapter = attachPreviewAdapter
        } else {
            // A rebound row already holds the AttPreviewAdapterV2 created in the first branch;
            // setNewInstance gets a new mutable list of the category's items, or null when the
            // category has none.
            val attachPreviewAdapter = attachRecyclerView.adapter as AttPreviewAdapterV2
            attachPreviewAdapter.setNewInstance(item.list?.toMutableList())
        }
    }

}
