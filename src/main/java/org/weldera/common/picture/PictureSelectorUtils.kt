/*
 * Opens the PictureSelector gallery, camera and preview screens and hands each result back through
 * one SimpleCallback. Every gallery entry point goes through openGallery, which picks single or
 * multiple selection from maxNum and sets a Glide-backed image engine and a compress engine;
 * openCamera sets only the compress engine. Both wrap the caller's listener with resultListener,
 * so the list passed on is never null. openPreview can attach WaterMarkView over the preview
 * fragment's root view. A null activity or context makes each entry point return at once, and the
 * listener is then never called.
 */
package org.weldera.common.picture

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.IBridgeViewLifecycle
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import core.colin.basic.utils.listener.SimpleCallback

/**
 * 图片选择、拍照与预览。结果通过listener返回，取消时返回空列表
 */
object PictureSelectorUtils {

    /**
     * Cap used only by selectMultiplePhoto; selectMultiplePhotoAndVideo takes its cap from the
     * caller.
     */
    private const val MAX_PHOTO = 9

    /**
     * Passes maxNum 1, so openGallery chooses SINGLE selection mode.
     */
    @JvmStatic
    fun selectOnePhoto(activity: Activity?, listener: SimpleCallback<MutableList<LocalMedia>?>?) =
        openGallery(activity, SelectMimeType.ofImage(), 1, false, listener)

    @JvmStatic
    fun selectMultiplePhoto(activity: Activity?, listener: SimpleCallback<MutableList<LocalMedia>?>?) =
        openGallery(activity, SelectMimeType.ofImage(), MAX_PHOTO, false, listener)

    /**
     * @param showDraft 是否显示原图选项
     */
    @JvmStatic
    fun selectMultiplePhotoAndVideo(
        activity: Activity?,
        maxNum: Int,
        showDraft: Boolean = false,
        listener: SimpleCallback<MutableList<LocalMedia>?>?
    ) = openGallery(activity, SelectMimeType.ofAll(), maxNum, showDraft, listener)

    @JvmStatic
    fun openCamera(activity: Activity?, listener: SimpleCallback<MutableList<LocalMedia>?>?) {
        // A null activity returns here, so the listener gets no call at all, not even an empty
        // list.
        activity ?: return
        PictureSelector.create(activity).openCamera(SelectMimeType.ofImage())
            .setCompressEngine(ImageCompressFileEngine.createImageCompressEngine())
            .forResultActivity(resultListener(listener))
    }

    /**
     * 预览图片；watermarkText不为空时在预览页上平铺水印
     */
    @JvmStatic
    @JvmOverloads
    fun openPreview(context: Context?, list: List<LocalMedia>?, position: Int = 0, watermarkText: String? = null) {
        // A null or empty list opens nothing and returns without any callback.
        if (context == null || list.isNullOrEmpty()) return
        val model = PictureSelector.create(context).openPreview().setImageEngine(GlideEngine)
        if (!watermarkText.isNullOrEmpty()) {
            model.setAttachViewLifecycle(object : IBridgeViewLifecycle {
                // The overlay is added last to the fragment's root and sized to match it, so it
                // draws above the preview content; if the root is not a ViewGroup nothing is
                // added.
                override fun onViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) {
                    (view as? ViewGroup)?.addView(WaterMarkView(view.context, watermarkText),
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }

                // Nothing is released here; the overlay is a child of the fragment's view.
                override fun onDestroy(fragment: Fragment) {}
            })
        }
        // The position is clamped into the list, e.g. 5 with 3 items gives 2 and -1 gives 0; the
        // list is copied into a new ArrayList for the call.
        model.startActivityPreview(position.coerceIn(0, list.size - 1), false, ArrayList(list))
    }

    private fun openGallery(activity: Activity?, mimeType: Int, maxNum: Int, showDraft: Boolean, listener: SimpleCallback<MutableList<LocalMedia>?>?) {
        activity ?: return
        PictureSelector.create(activity).openGallery(mimeType)
            .setImageEngine(GlideEngine)
            .setCompressEngine(ImageCompressFileEngine.createImageCompressEngine())
            .setSelectionMode(if (maxNum <= 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxNum.coerceAtLeast(1))
            .isWithSelectVideoImage(true)
            .isOriginalControl(showDraft)
            .forResult(resultListener(listener))
    }

    /**
     * A null result and a cancel both become an empty mutable list, so callers cannot tell a
     * cancel from an empty selection; a null listener turns both into no-ops.
     */
    private fun resultListener(listener: SimpleCallback<MutableList<LocalMedia>?>?) =
        object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                listener?.onResult(result ?: mutableListOf())
            }

            override fun onCancel() {
                listener?.onResult(mutableListOf())
            }
        }

    /**
     * One stateless engine shared by every gallery and preview opened here.
     */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String?, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
            // Album covers load as bitmaps cropped to 180x180 px; grid cells below use 200x200 px.
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
        }

        /**
         * Pause and resume act on Glide's request manager for the given context.
         */
        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }

    /**
     * 倾斜平铺的水印文字
     */
    private class WaterMarkView(context: Context, private val text: String) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#33FFFFFF")
            // 14 is scaled by scaledDensity, so the watermark follows the user's font scale like
            // 14sp text.
            textSize = 14 * context.resources.displayMetrics.scaledDensity
        }

        /**
         * Draws a grid of copies of the text over a square region twice the view's size, from
         * -width/2 to 1.5*width and likewise for height, so the grid still covers every corner
         * after the -30° turn. Columns are text width plus 40dp apart, rows 80dp. Example: width
         * 1080 px, density 3, text 200 px wide: stepX is 320 and x runs from -540 below 1620,
         * giving 7 copies per row.
         */
        override fun onDraw(canvas: Canvas) {
            val density = resources.displayMetrics.density
            val stepX = paint.measureText(text) + 40 * density
            // save/restore keeps the rotation from applying to anything drawn after this view.
            canvas.save()
            canvas.rotate(-30f, width / 2f, height / 2f)
            var y = -height / 2f
            while (y < height * 1.5f) {
                var x = -width / 2f
                while (x < width * 1.5f) {
                    canvas.drawText(text, x, y, paint)
                    x += stepX
                }
                y += 80 * density
            }
            canvas.restore()
        }
    }
}
