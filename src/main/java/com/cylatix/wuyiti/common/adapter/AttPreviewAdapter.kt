/*
 * Binds AttachBean attachments to rows. Each row has an optional file-type icon, the URL-decoded
 * name and optional view and download buttons, with text styling fixed by constructor arguments.
 * The init block registers the adapter itself as the child-click listener. onItemChildClick then
 * either opens the file preview, passing the watermark text along, or shows a storage-permission
 * dialog and, if it succeeds, starts a system download with a Referer header.
 */
package com.cylatix.wuyiti.common.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.common.AttachBean
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.common.utils.PermissionTipsUtils

import core.colin.basic.utils.DownloadUtils

import org.weldera.common.manager.PermissionManager
import org.weldera.common.utils.ToastMaker

/**
 * toMutableList gives the adapter its own copy of the list, and a null list passes null to the
 * base adapter.
 */
class AttPreviewAdapter(
    private val activity: FragmentActivity,
    private val list: List<AttachBean>? = null,
    private val textSize: Float = 14f,
    private val textColor: Int = Color.parseColor("#333333"),
    private val textGravity: Int = Gravity.LEFT,
    private val textSingleLine: Boolean = true,
    private val textUnderline: Boolean = false,
    private val isShowFileIcon: Boolean = false,
    private val isShowOperationBtn: Boolean = false,  //是否显示op 按钮
    private val  watermarkText: String ? = null,
) : BaseQuickAdapter<AttachBean, BaseViewHolder>(
    R.layout.item_attachment_preview, list?.toMutableList()
), OnItemChildClickListener {
    init {
        // Only these three ids reach onItemChildClick. The name view is registered even when the
        // buttons are shown, but in that case its click matches neither branch and does nothing.
        addChildClickViewIds(R.id.tv_file_name, R.id.btn_view, R.id.btn_download)
        setOnItemChildClickListener(this)
    }

    override fun convert(helper: BaseViewHolder, item: AttachBean) {
        // The extension comes from the URL first; the attachment name is consulted only when the
        // URL lookup returns null.
        val extension =
            FileUtils.getFileExtension(item.attUrl)?:FileUtils.getFileExtension(item.attName)
        helper.setImageResource(
            R.id.iv_file_icon, DataFormatUtils.getFileTypeIconFromExtension(extension)
        )
        // The icon resource is set on every bind, and setGone hides it only when isShowFileIcon is
        // false.
        helper.setGone(R.id.iv_file_icon, !isShowFileIcon)
        helper.getView<TextView>(R.id.tv_file_name).apply {
            setTextSize(textSize)
            setTextColor(textColor)
            gravity = textGravity
            isSingleLine = textSingleLine
        }.text = SpannableString(EncodeUtils.urlDecode(item.attName)).apply {
            if (textUnderline)
                setSpan(UnderlineSpan(), 0, length, 0)
        }
        helper.getView<TextView>(R.id.btn_view).apply {
            setTextSize(textSize)
        }
        helper.getView<TextView>(R.id.btn_download).apply {
            setTextSize(textSize)

        }
        // Both buttons are hidden or shown together, controlled by the single isShowOperationBtn
        // flag.
        helper.setGone(R.id.btn_view, !isShowOperationBtn)
        helper.setGone(R.id.btn_download, !isShowOperationBtn)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because this listener is only registered on this adapter, whose items are
        // AttachBean.
        val item = adapter.getItem(position) as AttachBean
        // && binds tighter than ||, so this reads as: the name was tapped while the buttons are
        // hidden, or the view button was tapped.
        if (view.id == R.id.tv_file_name && !isShowOperationBtn || view.id == R.id.btn_view) {  //当不显示btn时 触发holder 跳转 或者 点击btn 跳转
            PageCommonJumper.openUrlFilePreview(activity, item.attUrl, null, item.attName,watermarkText)

        } else if (view.id == R.id.btn_download) {  //显示btn 时候  点击btn
            // The download happens only inside the callback and only when success is true; a
            // refused permission produces neither a toast nor a download.
            PermissionTipsUtils.permissionTipsDialog(
                activity,
                PermissionManager.getStoragePermissions(),
                "应用想使用您的存储权限，用于提供下载服务"
            ) { success ->
                if (success) {
                    ToastMaker.showShort("开始下载")

                    // LinkedHashMap keeps insertion order, and Referer is the only header sent.
                    val extHeads: MutableMap<String, String> = LinkedHashMap()
                    extHeads["Referer"] = "https://www.portal.example"
                    // Here the extension comes from item.extension, not from the URL or name
                    // lookup that convert uses, and the filename argument is null.
                    DownloadUtils.sysDownload(item.attUrl, null, item.extension, extHeads)
                }

            }
        }
    }
}
