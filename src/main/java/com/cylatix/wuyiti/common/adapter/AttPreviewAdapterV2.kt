/*
 * Shows attachments as fixed 100dp square tiles. The MIME type is looked up from the attachment
 * name, falling back to the URL. For image types the picture is loaded through GlideHelper to fill
 * the tile and the name is hidden. Other types show a 40x50dp type icon above the URL-decoded
 * name. Tapping any tile opens the file preview with the optional watermark text.
 */
package com.cylatix.wuyiti.common.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.common.AttachBean
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.utils.DataFormatUtils

import core.colin.basic.utils.MimeTypeUtils

import org.weldera.common.glide.GlideHelper

class AttPreviewAdapterV2(
    private val mActivity:FragmentActivity,private val list:List<AttachBean>?=null,
   private val   WatermarkText:String ? = null,
):BaseQuickAdapter<AttachBean,BaseViewHolder>(
    R.layout.item_attachment_preview_v2,list?.toMutableList()
),OnItemClickListener {
    init {
        setOnItemClickListener(this)
    }
    override fun convert(helper: BaseViewHolder, item: AttachBean) {
        // The URL is consulted only when the name lookup returns null.
        val mimeType = MimeTypeUtils.getFileMimeTypeFromFileName(item.attName)
            ?: MimeTypeUtils.getFileMimeTypeFromPath(item.attUrl)
        val imageWidthHeight = SizeUtils.dp2px(100f)
        // Existing params from a recycled view are reused, and both dimensions are overwritten so
        // every tile ends up 100dp square.
        val rootParam = helper.itemView.layoutParams ?: ViewGroup.LayoutParams(
            imageWidthHeight, imageWidthHeight
        )
        helper.itemView.layoutParams = rootParam.apply {
            width = imageWidthHeight
            height = imageWidthHeight
        }
        val ivIcon = helper.getView<ImageView>(R.id.iv_file_icon)
        // Image tiles fill the parent; every other type gets a fixed 40dp by 50dp icon.
        val width =
            if (MimeTypeUtils.isHasImage(mimeType)) ViewGroup.LayoutParams.MATCH_PARENT else SizeUtils.dp2px(
                40f
            )
        val height =
            if (MimeTypeUtils.isHasImage(mimeType)) ViewGroup.LayoutParams.MATCH_PARENT else SizeUtils.dp2px(
                50f
            )
        // New LinearLayout params are only a fallback. Width and height are reassigned either way,
        // because a recycled view may still carry the size from the other branch.
        val param = ivIcon.layoutParams
            ?: LinearLayout.LayoutParams(width, height)
        ivIcon.layoutParams = param.apply {
            this.width = width
            this.height = height
        }
        // Each branch sets the name's visibility explicitly, so a recycled view never keeps the
        // state left by the other branch.
        if (MimeTypeUtils.isHasImage(mimeType)) {
            helper.setGone(R.id.tv_file_name, true)  // 显示图片的时候隐藏文件名
            GlideHelper.with(context)
                .placeHolder(R.drawable.ic_placeholder_file_pic_loading)
                .errorHolder(R.drawable.ic_placeholder_file_pic)
                .load(item.attUrl).into(ivIcon)
        } else {
            ivIcon.setImageResource(DataFormatUtils.getFileTypeIconFromMimeType(mimeType))
            helper.setText(
                R.id.tv_file_name,
                EncodeUtils.urlDecode(item.attName)
            ).setVisible(R.id.tv_file_name, true)
        }
    }

    /**
     * Any tap on the item opens the preview; there are no per-child click targets.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val attachBean = adapter.getItem(position) as AttachBean
        PageCommonJumper.openUrlFilePreview(mActivity,attachBean.attUrl,null,attachBean.attName,WatermarkText)
    }
}
