/*
 * Renders a custom-type survey object in preview: its name, its custom content and a remark block
 * with the first attached photo and the remark text. The provider is chosen by the
 * obj_custom_preview_node view type. Tapping the remark block opens KpiObjRemarkDialog in preview
 * mode with a new bean holding only the remark and the attachment string.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.preview

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjRemarkBean
import com.cylatix.wuyiti.common.utils.toLocalMediaListFromUrls
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.kpi2.base.BaseNodeKpiProvider
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType
import com.cylatix.wuyiti.subject.dialog.KpiObjRemarkDialog

import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.OnClickListener2

import org.weldera.common.glide.GlideHelper

/**
 * @declare 调查对象-自定义类型 预览Provider
 */
class ObjCustomPreviewProvider : BaseNodeKpiProvider() {
    override val itemViewType: Int get() {
        return ProviderType.obj_custom_preview_node.type
    }

    override val layoutId: Int get() {
        return R.layout.item_attr_obj_custom_preview
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, data: BaseNode) {
        // The cast assumes only KpiObjBean nodes are given this view type; any other node would
        // throw ClassCastException.
        val item = data as KpiObjBean
        holder.setText(R.id.tv_obj_name, item.showName)
        holder.setText(R.id.tv_custom_content, item.customContent)

        // 有说明
        holder.setGone(R.id.ll_remark_info, !item.hasCustomObjRemark())

        // customAttr is turned into media entries, and only the first one's path is displayed.
        val localMedias: List<LocalMedia>? = item.customAttr.toLocalMediaListFromUrls()
        val photoPath = localMedias?.firstOrNull()?.path
        // A blank or whitespace-only path hides the image and clears its drawable, so a recycled
        // view never shows the previous item's picture.
        if (!StringUtils.isTrimEmpty(photoPath)) {
            holder.getView<View>(R.id.iv_remark_pic).visibility = View.VISIBLE
            GlideHelper.with(context)
                .load(photoPath)
                .into(holder.getView<ImageView>(R.id.iv_remark_pic))
        } else {
            holder.getView<View>(R.id.iv_remark_pic).visibility = View.GONE
            holder.getView<ImageView>(R.id.iv_remark_pic).setImageDrawable(null)
        }
        // The text is set even when the remark block is hidden. A null remark leaves only the
        // label and the colon.
        holder.getView<TextView>(R.id.tv_remark_content).text =
            ResUtils.getString(R.string.kpi_desc) + ": " + (item.customRemark ?: "")

        // The listener is replaced on every bind, so it always captures the item currently bound
        // to this holder.
        holder.getView<View>(R.id.ll_remark_info).setOnClickListener(object : OnClickListener2() {
            override fun onClick2(v: View) {
                // Only customRemark and customAttr are copied into the bean the dialog receives.
                val bean = KpiObjRemarkBean().also { bean ->
                    bean.customRemark = item.customRemark
                    bean.customAttr = item.customAttr
                }

                KpiObjRemarkDialog.with(context)
                    .isPreview(true)
                    .bean(bean)
                    .show()
            }
        })
    }
}
