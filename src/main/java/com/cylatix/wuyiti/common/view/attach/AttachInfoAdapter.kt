/*
 * Shows a list of attachments (images, videos and other files) as fixed-size tiles and handles
 * adding, deleting and previewing them. The rules come from a shared, mutable AttachmentConfig.
 * Adding goes through one path: tapping the add tile asks for permission, then opens the camera,
 * the picture selector or the file selector. Every result then passes through onListCallback,
 * which checks type and size, merges the new items after the current ones and fills in missing
 * dimensions. setList then rebuilds the empty view and the add tile and tells the listener. The
 * add tile depends on data.size and the config, so it is rebuilt after every add, delete or
 * updateConfig call.
 */
package com.cylatix.wuyiti.common.view.attach

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils.isTrimEmpty
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.MediaUtils.getImageSize
import com.luck.picture.lib.utils.MediaUtils.getVideoSize
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.databinding.ItemAttachmentAddBinding
import com.cylatix.wuyiti.common.databinding.ItemAttachmentEmptyBinding
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.utils.DataFormatUtils.getFileTypeIconFromMimeType
import com.cylatix.wuyiti.common.utils.PermissionTipsUtils
import com.cylatix.wuyiti.common.view.attach.AttachmentConfig.ChooseMode

import core.colin.basic.utils.CommonUtils.byte2FitMemorySize
import core.colin.basic.utils.FileMimeType
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.MimeTypeUtils
import core.colin.basic.utils.Utils
import core.colin.basic.utils.display.ResUtils.getString
import core.colin.basic.utils.listener.SimpleCallback

import org.weldera.common.dialog.ListDialog
import org.weldera.common.manager.PermissionManager
import org.weldera.common.picture.PictureSelectorUtils

/**
 * mConfig is held by reference, and updateConfig writes into that same object, so the caller's
 * config instance also sees those changes. The adapter registers itself as both its item and
 * item-child click listener.
 */
class AttachInfoAdapter(private val mContext: Context, private val mConfig: AttachmentConfig) : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_attachment_info), OnItemChildClickListener, OnItemClickListener {
    private val TAG = "AttachInfoAdapter"
    /**
     * Called with the current list after a delete and after a successful add; while it is null,
     * those changes go unreported.
     */
    private var onSelectedListener: ((List<LocalMedia>) -> Unit)? = null

    /**
     * These run before any items are set, so the add tile appears at the start unless preview mode
     * is on or selectMax is zero or less.
     */
    init {
        // 显示默认页
        setEmptyView()
        // 显示添加按钮
        setFooterView()

        // Only the delete icon is routed to onItemChildClick; taps elsewhere on a tile go to
        // onItemClick for preview.
        addChildClickViewIds(R.id.iv_del)
        setOnItemChildClickListener(this)
        setOnItemClickListener(this)
    }

    //显示默认页
    private fun setEmptyView() {
        // The placeholder is used only in preview mode with showEmptyView set; an empty editable
        // list shows just the add tile.
        if (mConfig.isPreview && mConfig.showEmptyView) {
            val viewDataBinding = ItemAttachmentEmptyBinding.inflate(LayoutInflater.from(mContext))
            // A view inflated without a parent may have no layout params, so new ones are created;
            // either way the size is forced to the configured tile size.
            var layoutParams = viewDataBinding.root.layoutParams
            if (layoutParams == null) {
                layoutParams = ViewGroup.LayoutParams(mConfig.itemWidth, mConfig.itemHeight)
            }
            layoutParams.width = mConfig.itemWidth
            layoutParams.height = mConfig.itemHeight
            viewDataBinding.root.layoutParams = layoutParams
            // Text priority: a non-empty emptyTips wins, then the image-specific text when
            // chooseMode equals ofImage, otherwise the generic file text.
            viewDataBinding.tvEmpty.text = if (!TextUtils.isEmpty(mConfig.emptyTips)) {
                mConfig.emptyTips
            } else if (mConfig.chooseMode == ChooseMode.ofImage()) {
                mContext.getString(R.string.data_not_pic_content)
            } else {
                mContext.getString(R.string.data_not_file_content)
            }
            super.setEmptyView(viewDataBinding.root)
        } else {
            removeEmptyView()
        }
    }

    // 设置添加按钮
    private fun setFooterView() {
        // The add tile is hidden in preview mode or once the count reaches selectMax. For example,
        // with selectMax 3 and three items it disappears, and deleting one brings it back through
        // onItemChildClick.
        if (mConfig.isPreview || data.size >= mConfig.selectMax) {
            removeAllFooterView()
        } else {
            val viewDataBinding = ItemAttachmentAddBinding.inflate(LayoutInflater.from(mContext))
            var layoutParams = viewDataBinding.root.layoutParams
            if (layoutParams == null) {
                layoutParams = ViewGroup.LayoutParams(mConfig.itemWidth, mConfig.itemHeight)
            }
            layoutParams.width = mConfig.itemWidth
            layoutParams.height = mConfig.itemHeight
            viewDataBinding.root.layoutParams = layoutParams
            // Same priority as the empty text: a non-empty uploadBtnText, then the image wording
            // for ofImage, otherwise the generic upload wording.
            viewDataBinding.btnUploadText.text = if (!TextUtils.isEmpty(mConfig.uploadBtnText)) {
                mConfig.uploadBtnText
            } else if (mConfig.chooseMode == ChooseMode.ofImage()) {
                mContext.getString(R.string.upload_file_text_image)
            } else {
                mContext.getString(R.string.upload_file_text)
            }
            viewDataBinding.root.setOnClickListener {
                addFileClick()
            }
            // The tile is put at footer index 0 with horizontal footer orientation, so it sits
            // after the item tiles.
            setFooterView(viewDataBinding.root, 0, LinearLayout.HORIZONTAL)
        }
    }

    /**
     * Sizes the tile, sets delete visibility, picks the displayed path, then either loads an image
     * thumbnail or shows a type icon with the file name.
     */
    override fun convert(baseViewHolder: BaseViewHolder, localMedia: LocalMedia) {
        val ll = baseViewHolder.getView<View>(R.id.attach_ll)
        var lp = ll.layoutParams
        if (lp == null) {
            lp = ViewGroup.LayoutParams(mConfig.itemWidth, mConfig.itemHeight)
        }
        lp.width = mConfig.itemWidth
        lp.height = mConfig.itemHeight
        ll.layoutParams = lp

        // Delete is shown only when the list is editable and deletion is enabled.
        baseViewHolder.setVisible(R.id.iv_del, !mConfig.isPreview && mConfig.isDeleteEnable)

        val mimeType = localMedia.mimeType
        // Path choice: cut but not compressed uses cutPath; neither cut nor compressed uses path;
        // any compressed item uses compressPath, whether cut or not.
        val path: String?
        if (localMedia.isCut && !localMedia.isCompressed) {
            // 裁剪过
            path = localMedia.cutPath
        } else if (!localMedia.isCut && !localMedia.isCompressed) {
            // 原图
            path = localMedia.path
        } else {
            // 裁剪过也压缩过,或者没裁剪就压缩
            path = localMedia.compressPath
        }
        // An item counts as remote if customData is the string "true" or the path is an http/https
        // URL. Items with customData "true" are also skipped by the size check and the dimension
        // fill.
        val isNet = "true" == localMedia.customData || URLUtil.isNetworkUrl(path)
        val imgResId = if (PictureMimeType.isHasImage(mimeType)) {
            if (isNet) path
            else if (PictureMimeType.isContent(path) && !localMedia.isCut && !localMedia.isCompressed) Uri.parse(path) else path
        } else if (PictureMimeType.isHasVideo(mimeType)) R.drawable.ic_placeholder_file_video else if (PictureMimeType.isHasAudio(mimeType)) R.drawable.ic_placeholder_file_audio else if (FileMimeType.pdf.mimeType.equals(mimeType)) R.drawable.ic_placeholder_file_pdf else R.drawable.ic_placeholder_file_unkown

        val iconIv = baseViewHolder.getView<ImageView>(R.id.iv_attach_icon)
        // Images fill the whole tile; other types get a 40x50 dp icon so the file name fits beside
        // it.
        val iconWidth = if (PictureMimeType.isHasImage(mimeType)) ViewGroup.LayoutParams.MATCH_PARENT else SizeUtils.dp2px(40f)
        val iconHeight = if (PictureMimeType.isHasImage(mimeType)) ViewGroup.LayoutParams.MATCH_PARENT else SizeUtils.dp2px(50f)
        lp = iconIv.layoutParams
        if (lp == null) {
            lp = LinearLayout.LayoutParams(iconWidth, iconHeight)
        }
        lp.width = iconWidth
        lp.height = iconHeight
        iconIv.layoutParams = lp
        if (PictureMimeType.isHasImage(mimeType)) {
            baseViewHolder.setGone(R.id.tv_file_name, true)
            // If the image fails to load, the generic picture placeholder is shown; ALL caches
            // both the source and the transformed result on disk.
            Glide.with(mContext)
                .load(imgResId)
                .centerCrop()
                .error(R.drawable.ic_placeholder_file_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iconIv)
        } else {
            // The file name is URL-decoded before display, so a name like "a%20b.pdf" shows as "a
            // b.pdf".
            iconIv.setImageResource(getFileTypeIconFromMimeType(mimeType))
            baseViewHolder.setText(R.id.tv_file_name, EncodeUtils.urlDecode(localMedia.fileName))
                .setVisible(R.id.tv_file_name, true)
        }
    }

    //恢复视图
    private fun resetView() {
        // Both views depend on isPreview, selectMax and the item count, so they are rebuilt after
        // any config or data change.
        setEmptyView()
        setFooterView()
    }


    /**
     * A null argument keeps the current value. The full notifyDataSetChanged is needed because
     * convert reads isPreview to decide delete visibility on every tile.
     */
    fun updateConfig(
        preview: Boolean? = null,
        chooseMode: String? = null,
        selectMax: Int? = null,
        watermarkText: String? = null
    ) {
        mConfig.isPreview = preview ?: mConfig.isPreview
        mConfig.chooseMode = chooseMode ?: mConfig.chooseMode
        mConfig.selectMax = selectMax ?: mConfig.selectMax
        mConfig.watermarkText = watermarkText ?: mConfig.watermarkText

        resetView()
        notifyDataSetChanged()
    }

    /**
     * Replacing the data changes the count, so the add tile and the empty view are re-evaluated
     * against the new list.
     */
    fun setList(list: List<LocalMedia>?) {
        super.setList(list)
        resetView()
    }

    /**
     * 删除附件
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_del -> {
                // Only the footer is rebuilt, because the empty view depends on config alone. The
                // listener receives the adapter's own data list, after the removal.
                removeAt(position)
                setFooterView()
                onSelectedListener?.invoke(data)
            }
            else -> {}
        }
    }

    /**
     * 点击预览
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The keyboard is hidden first, then the full list opens in preview at the tapped
        // position, with the configured watermark.
        val activity = Utils.getActivity(mContext)
        KeyboardUtils.hideSoftInput(activity)
        PageCommonJumper.openFileListPreview(activity, data, position, watermarkText = mConfig.watermarkText)
    }

    private fun addFileClick() {
        val activity = Utils.getActivity(mContext)
        KeyboardUtils.hideSoftInput(activity)
        // The permission prompt comes first; the callback's boolean is the grant result, and on
        // denial nothing happens.
        PermissionTipsUtils.permissionTipsDialog(
            mContext,
            PermissionManager.getMediaPermissions(),
            "应用想使用您的存储和相册权限，用于提供上传服务"
        ) {
            if (it) {
                // Free slots are selectMax minus the current count; with selectMax 9 and nine
                // items, only the limit toast is shown.
                if (mConfig.selectMax - data.size <= 0) {
                    Toast.makeText(
                        mContext,
                        getString(R.string.upload_file_max_select_limit, mConfig.selectMax),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // With the camera enabled, a two-entry dialog appears: position 0 opens the
                    // camera and position 1 opens the normal selector. Camera results go through
                    // the same validation in onListCallback.
                    if (mConfig.isDisplayCamera) {
                        val list = mutableListOf("拍照上传", "选择文件")
                        val iconList = mutableListOf(R.drawable.basic_ui_ic_camera, R.drawable.basic_ui_ic_file_upload)
                        ListDialog.with<String>(context).singleMode().dataList(list).dataIconList(iconList).listener(object : ListDialog.OnItemSelectedListener<String> {
                            override fun onSelect(data: String, position: Int) {
                                if (position == 0) {
                                    PictureSelectorUtils.openCamera(activity) {
                                        onListCallback(it)
                                    }
                                } else if (position == 1) {
                                    selectFile()
                                }
                            }
                        }).show()
                    } else {
                        selectFile()
                    }
                }
            }
        }
    }

    /**
     * Image and image-plus-video modes use the picture selector; every other mode, video included,
     * uses the file selector.
     */
    internal fun selectFile() {
        if (
            mConfig.chooseMode == ChooseMode.ofImage()
            || mConfig.chooseMode == ChooseMode.ofImageVideo()
        ) {
            addPictureSelector()
        } else {
            addFileSelector()
        }
    }

    private fun addPictureSelector() {
        // The picker is limited to the free slots, e.g. selectMax 9 with 4 items allows 5. Drafts
        // are offered only in pure image mode.
        PictureSelectorUtils.selectMultiplePhotoAndVideo(
            Utils.getActivity(mContext),
            mConfig.selectMax - data.size,
            showDraft = mConfig.chooseMode == ChooseMode.ofImage(),
            listener = SimpleCallback {
                onListCallback(it)
            }
        )
    }

    private fun addFileSelector() {
        val activity = Utils.getActivity(mContext)
        // File results go through onListCallback like picker and camera results, so the same type
        // and size rules apply.
        FileSelector.startFileSelector(
            activity,
            object : FileSelector.OnFileCallbackListener {
                override fun onResult(list: List<LocalMedia>) {
                    onListCallback(list)
                }
            }
        )
    }

    // 检查文件类型
    private fun checkUploadFileTypeLimit(list: List<LocalMedia>?): String? {
        // Returns the message for the first item that breaks the mode's type rule, or null if all
        // pass or the list is null or empty. Items with a blank mime type are never rejected.
        var msg: String? = null
        if (!list.isNullOrEmpty()) {
            if (mConfig.chooseMode == ChooseMode.ofImage()) {
                for (localMedia in list) {
                    if (!isTrimEmpty(localMedia.mimeType) && !MimeTypeUtils.isHasImage(
                            localMedia.mimeType
                        )
                    ) {
                        msg = getString(R.string.upload_image_limit)
                        break
                    }
                }
            } else if (mConfig.chooseMode == ChooseMode.ofVideo()) {
                for (localMedia in list) {
                    if (!isTrimEmpty(localMedia.mimeType) && !MimeTypeUtils.isHasVideo(
                            localMedia.mimeType
                        )
                    ) {
                        msg = getString(R.string.upload_video_limit)
                        break
                    }
                }
            } else if (mConfig.chooseMode == ChooseMode.ofImageVideo()) {
                for (localMedia in list) {
                    if (!isTrimEmpty(localMedia.mimeType) && !MimeTypeUtils.isHasImage(
                            localMedia.mimeType
                        ) && !MimeTypeUtils.isHasVideo(localMedia.mimeType)
                    ) {
                        msg = getString(R.string.upload_image_video_limit)
                        break
                    }
                }
            } else {
                // Other modes allow image, video and audio, plus any mime type containing one of
                // the listed document types. For example, "text/plain" matches none of these, so
                // it produces the file-type message.
                for (localMedia in list) {
                    if (!isTrimEmpty(localMedia.mimeType) && !MimeTypeUtils.isHasImage(
                            localMedia.mimeType
                        )
                        && !MimeTypeUtils.isHasVideo(localMedia.mimeType)
                        && !MimeTypeUtils.isHasAudio(localMedia.mimeType)
                        && !localMedia.mimeType.contains(FileMimeType.pdf.mimeType)
                        && !localMedia.mimeType.contains(FileMimeType.xls.mimeType)
                        && !localMedia.mimeType.contains(FileMimeType.xlsx.mimeType)
                        && !localMedia.mimeType.contains(FileMimeType.docx.mimeType)
                        && !localMedia.mimeType.contains(FileMimeType.doc.mimeType)
                        && !localMedia.mimeType.contains(FileMimeType.ppt.mimeType)
                        && !localMedia.mimeType.contains(FileMimeType.pptx.mimeType)
                    ) {
                        msg = getString(R.string.upload_file_type_limit)
                        break
                    }
                }
            }
        }
        return msg
    }

    //检查文件大小
    private fun checkUploadFileSizeLimit(list: List<LocalMedia>?): String? {
        var msg: String? = null
        // The limit is uploadFileMaxSize times 1024, held as a Long, and is compared with each
        // item's size. For example, 10240 gives 10485760. The message shows this limit through
        // byte2FitMemorySize.
        val size = mConfig.uploadFileMaxSize * 1024L
        list?.filter { "true" != it.customData }?.run {
            for (localMedia in this) {
                if (size < localMedia.size) {
                    msg = getString(R.string.upload_file_max_size_limit, byte2FitMemorySize(size))
                    break
                }
            }
        }
        return msg
    }

    /**
     * Any type or size failure rejects the whole batch with a toast, and nothing is added. Type is
     * checked before size, so only one message shows.
     */
    internal fun onListCallback(list: List<LocalMedia>?) {
        val typeMsg = checkUploadFileTypeLimit(list)
        if (!isTrimEmpty(typeMsg)) {
            Toast.makeText(mContext, typeMsg, Toast.LENGTH_LONG).show()
            return
        }

        val sizeMsg = checkUploadFileSizeLimit(list)
        if (!isTrimEmpty(sizeMsg)) {
            Toast.makeText(mContext, sizeMsg, Toast.LENGTH_LONG).show()
            return
        }

        // The merged list holds the existing items first and the new ones after them, so new picks
        // appear after the current tiles. setList then rebuilds the add tile for the new count.
        val oldList = data
        val resultList: MutableList<LocalMedia> = ArrayList()
        if (CollectionUtils.isNotEmpty(oldList)) {
            resultList.addAll(oldList)
        }
        if (CollectionUtils.isNotEmpty(list)) {
            resultList.addAll(list!!)
        }
        analyicalSelectResults(resultList)
        setList(resultList)
        onSelectedListener?.invoke(resultList)
    }

    /**
     * 为宽高缺失的本地图片和视频补全宽高
     */
    private fun analyicalSelectResults(result: List<LocalMedia>?) {
        // Only items whose customData is not "true" and whose width or height is 0 are filled in.
        // Images are measured from their path and videos through the context. Other types, and
        // items that already have both dimensions, are left unchanged. The LocalMedia objects are
        // modified in place.
        result?.filter { "true" != it.customData }?.run {
            for (media in this) {
                if (media.width == 0 || media.height == 0) {
                    if (PictureMimeType.isHasImage(media.mimeType)) {
                        val imageExtraInfo = getImageSize(media.path)
                        media.width = imageExtraInfo.width
                        media.height = imageExtraInfo.height
                    } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                        val videoExtraInfo = getVideoSize(mContext, media.path)
                        media.width = videoExtraInfo.width
                        media.height = videoExtraInfo.height
                    }
                }
            }
        }
    }

    /**
     * Replaces any previously set listener; only one is kept.
     */
    fun setOnAttachSelectedListener(onSelectedListener: (List<LocalMedia>) -> Unit) {
        this.onSelectedListener = onSelectedListener
    }

}
