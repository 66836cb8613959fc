/*
 * Horizontal RecyclerView that builds an AttachmentConfig from AttachView XML attributes and hands
 * it to an AttachInfoAdapter, which holds the attachment list. Lists and config changes set on
 * this view go straight to the adapter, and effectConfig redraws every item. Selections reported
 * by the adapter are forwarded, with this view as the source, to the OnAttachViewListener set
 * through setOnAttachmentListener. Item spacing comes from a transparent 10dp divider decoration.
 */
package com.cylatix.wuyiti.common.view.attach

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.SizeUtils
import com.luck.picture.lib.entity.LocalMedia
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.utils.toLocalMediaListFromUrls
import org.weldera.common.decoration.VerticalDividerItemDecoration

/**
 * 控件 - 附件回显
 */
class AttachRecyclerView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {
    private val uploadAdapter: AttachInfoAdapter
    private var onAttachViewListener: OnAttachViewListener? = null

    init {
        //附加配置 - 默认
        val config = AttachmentConfig()
        //解析xml
        val ir = R.styleable.AttachView
        // Defaults when an attribute is absent: no camera, no preview, empty view shown, choose
        // mode 0, max one item, size limit 0, item size 0x0, no watermark.
        val array = context.obtainStyledAttributes(attrs, ir, 0, 0)
        val displayCamera = array.getBoolean(R.styleable.AttachView_arv_display_camera, false)
        val preview = array.getBoolean(R.styleable.AttachView_arv_preview, false)
        val showEmptyView = array.getBoolean(R.styleable.AttachView_arv_show_empty, true)
        // The value 1 maps to images only, 2 maps to images and video, and any other value,
        // including the default 0, maps to all types.
        val chooseMode = array.getInt(R.styleable.AttachView_arv_choose_mode, 0)
        val selectMax = array.getInt(R.styleable.AttachView_arv_max_num, 1)
        // Converted with toLong, which drops the fraction, so 2.5 becomes 2.
        val fileMostSizeMb = array.getFloat(R.styleable.AttachView_arv_upload_file_max, 0f)
        val itemWidth = array.getDimensionPixelSize(R.styleable.AttachView_arv_item_width, 0)
        val itemHeight = array.getDimensionPixelSize(R.styleable.AttachView_arv_item_height, 0)
        val watermarkText = array.getString(R.styleable.AttachView_arv_watermark_text)
        config.preview(preview)
            .isDisplayCamera(displayCamera)
            .showEmptyView(showEmptyView)
            .selectMax(selectMax)
            .uploadFileMaxSize(fileMostSizeMb.toLong())
            .itemSize(itemWidth, itemHeight)
            .watermarkText(watermarkText)
            .chooseMode(when (chooseMode) {
                1 -> AttachmentConfig.ChooseMode.ofImage()
                2 -> AttachmentConfig.ChooseMode.ofImageVideo()
                else -> AttachmentConfig.ChooseMode.ofAll()
            })
        // Every attribute has been read into locals by now, so the array can be recycled before
        // the config is used.
        array.recycle()

        //构建视图内容
        uploadAdapter = AttachInfoAdapter(context, config)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        setLayoutManager(layoutManager)
        // 防止图片刷新闪烁
        val defaultItemAnimator = itemAnimator
        if (null != defaultItemAnimator) {
            (defaultItemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // The visibility provider below runs at draw time and reads the adapter's current item
        // count through this reference.
        val outThis = this
        val horizontalItemDecoration = VerticalDividerItemDecoration.Builder(context)
            .color(ContextCompat.getColor(context, android.R.color.transparent))
            .size(SizeUtils.dp2px(10f))
            .visibilityProvider { position: Int, _: RecyclerView? -> position == outThis.uploadAdapter.itemCount - 1 }
            .build()
        addItemDecoration(horizontalItemDecoration)
        setAdapter(uploadAdapter)

        //适配器事件监听
        uploadAdapter.setOnAttachSelectedListener { list ->
            onAttachViewListener?.onAttachSelected(this@AttachRecyclerView, list)
        }
    }

    /**
     * 更新配置
     */
    fun updateConfig(preview: Boolean? = null, chooseMode: String? = null, selectMax: Int? = null, watermarkText: String? = null) {
        // Null arguments are passed through to the adapter unchanged.
        uploadAdapter.updateConfig(preview, chooseMode, selectMax, watermarkText)
    }

    /**
     * 设置是否预览(不可编辑)
     */
    fun setPreview(isPreview: Boolean) {
        updateConfig(preview = isPreview)
    }

    /**
     * 使配置生效(按当前配置刷新列表)
     */
    fun effectConfig() {
        // Rebinds every item, so settings changed through updateConfig or setPreview appear on all
        // items that are already shown.
        uploadAdapter.notifyDataSetChanged()
    }

    /**
     * 以 逗号存储 的图片地址串 设置给 数据列表
     */
    fun setList(picUrls: String?) {
        // The comma-separated string is converted to LocalMedia by the shared extension, then
        // handled by the list overload.
        setList(picUrls.toLocalMediaListFromUrls())
    }

    /**
     * 设置 图片列表
     */
    fun setList(list: List<LocalMedia>?) {
        uploadAdapter.setList(list)
    }

    /**
     * 获取 全部已选或采集到的 图片
     */
    val data: MutableList<LocalMedia>
        get() = uploadAdapter.data


    // Replaces any earlier listener, and null stops forwarding the adapter's selections.
    fun setOnAttachmentListener(onAttachViewListener: OnAttachViewListener?) {
        this.onAttachViewListener = onAttachViewListener
    }

}
