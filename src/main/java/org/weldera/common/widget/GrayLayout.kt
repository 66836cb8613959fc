/*
 * Draws a FrameLayout and all its children through a paint whose color filter sets saturation. At
 * saturation 0 everything inside shows in grayscale. wrap inserts one of these between an
 * activity's decor view and its first child, so the whole window content is filtered. setOpened
 * switches between saturation 0 and full color (1) and redraws.
 */
package org.weldera.common.widget

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class GrayLayout : FrameLayout {

    private var opened = false
    private val colorMatrix = ColorMatrix()
    private val paint = Paint()

    companion object {

        // Uses the decor view's first child as the content to wrap. The InLayout variants move it
        // without a layout request, and the final addView triggers one.
        fun wrap(activity: Activity) {
            val viewGroup = activity.window.decorView as ViewGroup
            val child = viewGroup.getChildAt(0)
            viewGroup.removeViewInLayout(child)
            val grayView = GrayLayout(viewGroup.context)
            val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            grayView.addViewInLayout(child, 0, layoutParams)
            viewGroup.addView(grayView)
        }
    }

    constructor(context: Context) : super(context) {
        // Saturation 0 maps every color to its gray value.
        colorMatrix.setSaturation(0f)
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        colorMatrix.setSaturation(0f)
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        colorMatrix.setSaturation(0f)
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
    }

    fun isOpen(): Boolean = opened

    fun setOpened(opened: Boolean) {
        this.opened = opened
        if (opened) {
            colorMatrix.setSaturation(0f)
        } else {
            colorMatrix.setSaturation(1f)
        }
        // The filter keeps a copy of the matrix, so it has to be rebuilt
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        // Needed because nothing else redraws the view after the paint changes.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Drawing goes into an offscreen layer, which is composited through the paint's filter on
        // restore.
        canvas.saveLayer(null, paint)
        super.onDraw(canvas)
        canvas.restore()
    }

    /**
     * A ViewGroup with no background normally skips onDraw, so children are filtered here.
     */
    override fun dispatchDraw(canvas: Canvas) {
        canvas.saveLayer(null, paint)
        super.dispatchDraw(canvas)
        canvas.restore()
    }
}
