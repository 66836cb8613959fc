/*
 * Overlays a tiled watermark showing the environment name and app version on every activity while
 * a stored switch is on. Once registered with the application, it checks each activity as that
 * activity resumes. It adds the overlay to the decor view when the switch is on and no overlay is
 * present, and removes it when the switch is off. A change to the switch therefore takes effect on
 * each page at its next resume.
 */
package com.cylatix.wuyiti.common.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.common.services.IAppConfigService

/**
 * 测试水印：开关打开时，在每个页面上覆盖一层环境名与版本号的水印
 */
object WaterMarkManager : Application.ActivityLifecycleCallbacks {

    private const val KEY_WATER_MARK_SWITCH = "water_mark_switch"
    private const val TAG_WATER_MARK = "water_mark_view"

    /**
     * Read from preferences on every access, so there is no in-memory copy that could go stale.
     */
    var isSwitchOpen: Boolean
        get() = SPStaticUtils.getBoolean(KEY_WATER_MARK_SWITCH, false)
        set(value) = SPStaticUtils.put(KEY_WATER_MARK_SWITCH, value, true)

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun unRegister(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        val decor = activity.window?.decorView as? ViewGroup ?: return
        // The tag lookup keeps one overlay per decor view, so resuming the same activity again
        // does not stack overlays.
        val markView = decor.findViewWithTag<View>(TAG_WATER_MARK)
        if (isSwitchOpen && markView == null) {
            val text = "${ARouter.getInstance().navigation(IAppConfigService::class.java).envConfig.envName} ${AppUtils.getAppVersionName()}"
            // Added last and sized to match the parent, the overlay is drawn above the page
            // content.
            decor.addView(WaterMarkView(activity, text).apply { tag = TAG_WATER_MARK },
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        } else if (!isSwitchOpen && markView != null) {
            decor.removeView(markView)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * 倾斜平铺的水印文字，不拦截点击
     */
    private class WaterMarkView(context: Context, private val text: String) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#1A000000")
            textSize = SizeUtils.sp2px(14f).toFloat()
        }

        override fun onDraw(canvas: Canvas) {
            // Each tile moves right by the text width plus 40dp, and each row moves down by 80dp.
            val stepX = paint.measureText(text) + SizeUtils.dp2px(40f)
            val stepY = SizeUtils.dp2px(80f).toFloat()
            canvas.save()
            // Rotating about the centre tilts the text. The loops start half a view size before
            // the view and run to one and a half sizes, so the rotated grid still reaches every
            // corner; on a 1080 px wide view, x runs from -540 to just under 1620.
            canvas.rotate(-30f, width / 2f, height / 2f)
            var y = -height / 2f
            while (y < height * 1.5f) {
                var x = -width / 2f
                while (x < width * 1.5f) {
                    canvas.drawText(text, x, y, paint)
                    x += stepX
                }
                y += stepY
            }
            canvas.restore()
        }
    }
}
