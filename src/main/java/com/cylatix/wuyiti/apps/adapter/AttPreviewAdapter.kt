/*
 * Shows each attachment as a row with its name and view and download buttons, and handles taps on
 * those buttons. The init block routes button taps to onItemChildClick, which finds the row's item
 * by its position. View opens a URL preview of the file. Download first asks for storage
 * permission and starts a system download only if it is granted.
 */
package com.cylatix.wuyiti.apps.adapter

import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.common.bean.common.AttachBean
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.utils.PermissionTipsUtils

import core.colin.basic.utils.DownloadUtils

import org.weldera.common.manager.PermissionManager
import org.weldera.common.utils.ToastMaker

class AttPreviewAdapter @JvmOverloads constructor(private val activity: FragmentActivity, list: MutableList<AttachBean>? = null, private val styleVersion: Int = 0) :
    BaseQuickAdapter<AttachBean, BaseViewHolder>(R.layout.item_attachment_preview, list), OnItemChildClickListener {

    init {
        // Only taps on these two ids reach onItemChildClick.
        addChildClickViewIds(R.id.btn_view, R.id.btn_download)
        setOnItemChildClickListener(this)
    }

    /**
     * Sizes and padding are set on every bind, so a reused row never keeps an earlier style; any
     * styleVersion other than 1 gets 4dp and 12sp.
     */
    override fun convert(holder: BaseViewHolder, item: AttachBean) {
        holder.setText(R.id.tv_att_name, item.attName)
        // styleVersion 1 uses larger padding and font
        var v = 4f
        var fontSize = 12f
        if (styleVersion == 1) {
            v = 10f
            fontSize = 14f
        }
        holder.getView<TextView>(R.id.tv_att_name).textSize = fontSize
        holder.getView<TextView>(R.id.btn_view).textSize = fontSize
        holder.getView<TextView>(R.id.btn_download).textSize = fontSize

        // Only top and bottom padding change; for example, v = 10 becomes 10dp in pixels for the
        // screen.
        holder.getView<View>(R.id.layout_att).setPadding(0, SizeUtils.dp2px(v), 0, SizeUtils.dp2px(v))
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as AttachBean
        if (view.id == R.id.btn_view) {
            PageCommonJumper.openUrlFilePreview(activity, bean.attUrl, bean.attName, bean.attName)
        } else if (view.id == R.id.btn_download) {
            PermissionTipsUtils.permissionTipsDialog(activity, PermissionManager.getStoragePermissions(), "应用想使用您的存储权限，用于提供下载服务") {
                // The callback gets true only when permission is granted; if it is denied, nothing
                // happens.
                if (it) {
                    ToastMaker.showShort("开始下载")
                    DownloadUtils.sysDownload(bean.attName, bean.extension, bean.attUrl)
                }
            }
        }
    }
}
