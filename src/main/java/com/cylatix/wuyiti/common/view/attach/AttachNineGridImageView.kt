/*
 * Shows a list of file URLs in a nine-grid, choosing each cell's content from the MIME type
 * guessed from its URL path: images load through Glide with a center crop, and every other type
 * gets a placeholder drawable. Tapping a cell turns the whole URL list into LocalMedia and opens
 * the file-list preview at the tapped index, while long presses are consumed. Both setList
 * overloads install the same adapter and then pass the data; the string form first splits
 * comma-separated URLs.
 */
package com.cylatix.wuyiti.common.view.attach

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.jaeger.ninegridimageview.NineGridImageView
import com.jaeger.ninegridimageview.NineGridImageViewAdapter
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.utils.toLocalMediaListFromUrlList
import core.colin.basic.utils.FileMimeType
import core.colin.basic.utils.MimeTypeUtils
import core.colin.basic.utils.Utils
import org.weldera.common.glide.GlideHelper

/**
 * 视图-九宫格图片
 */
class AttachNineGridImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NineGridImageView<String>(context, attrs) {

    /**
     * One adapter instance, reused by every setList call.
     */
    private val mAdapter: NineGridImageViewAdapter<String> = object : NineGridImageViewAdapter<String>() {
        override fun onDisplayImage(context: Context?, imageView: ImageView, url: String?) {
            val mimeType = MimeTypeUtils.getFileMimeTypeFromPath(url)
            if (MimeTypeUtils.isHasImage(mimeType)) {
                GlideHelper.with(context)
                    .load(url)
                    .transformation(CenterCrop())
                    .into(imageView)
            } else {
                //其他类型:暂时统一显示为占位资源
                val resource: Int = getFileTypePlaceholderFromMimeType(mimeType)
                // Only non-image types reach here, so the image case of the placeholder lookup is
                // not used from this branch.
                imageView.setImageResource(resource)
            }
        }

        //占位资源显示
        fun getFileTypePlaceholderFromMimeType(mimeType: String?): Int {
            // The first matching branch wins, and PDF is chosen only when the MIME string equals
            // the PDF type exactly, e.g. an mp4 gets the video placeholder and a zip gets the
            // unknown one.
            return when {
                MimeTypeUtils.isHasImage(mimeType) -> R.drawable.ic_placeholder_file_pic
                MimeTypeUtils.isHasAudio(mimeType) -> R.drawable.ic_placeholder_file_audio
                MimeTypeUtils.isHasVideo(mimeType) -> R.drawable.ic_placeholder_file_video
                FileMimeType.pdf.mimeType == mimeType -> R.drawable.ic_placeholder_file_pdf
                else -> R.drawable.ic_placeholder_file_unkown
            }
        }

        //复写 生成图片控件
        override fun generateImageView(context: Context?): ImageView {
            val imageView = super.generateImageView(context)
            return imageView
        }

        //复写 点击打开文件预览
        override fun onItemImageClick(context: Context?, imageView: ImageView, index: Int, list: List<String?>?) {
            val list = list.toLocalMediaListFromUrlList()
            // The Activity is resolved from the view's own context, not from the context the
            // adapter passes in.
            PageCommonJumper.openFileListPreview(Utils.getActivity(this@AttachNineGridImageView.context), list, index)
        }

        override fun onItemImageLongClick(context: Context?, imageView: ImageView, index: Int, list: List<String?>?): Boolean {
            //长按：消费长按事件
            return true
        }
    }

    /**
     * 注入 多文件地址 列表
     * @param urlStr 多个url中间使用 , 逗号分离
     */
    fun setList(urlStr: String?) {
        // A null string leaves the list null, and null is passed on to the grid.
        var dataList: List<String>? = null
        if (urlStr != null) {
            // Entries are not trimmed and empties are dropped, so "a,,b" gives two items.
            dataList = urlStr.split(",").filter { it.isNotEmpty() }
        }
        setList(dataList)
    }

    /**
     * 注入 数据列表
     */
    fun setList(dataList: List<String>?) {
        // The adapter is set before the data so the grid always has it when it binds the cells.
        setAdapter(mAdapter)
        setImagesData(dataList)
    }


}
