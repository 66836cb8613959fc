/*
 * Draws a filled triangle across the view's bounds, with its right angle at the bottom-left. The
 * triangle is rotated about the view's center by rotationAngle. Color and angle come from XML
 * attributes, and each setter triggers a redraw. The legs are equal only when the view is square.
 */
package org.weldera.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import org.weldera.common.R

class RoundedRightIsoscelesTriangleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context,
    attrs,
    defStyleAttr
) {

    private var paint = Paint()

    /**
     * Angle in degrees, as canvas.rotate expects, with positive values turning clockwise.
     */
    var rotationAngle: Float = 0f // 旋转角度
        set(value) {
            field = value
            invalidate()
        }

    var triangleColor: Int = Color.BLACK // 三角形颜色
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL

        // Assigning through the property setters also sets the paint color. The try/finally
        // recycles the TypedArray even if a read throws.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RoundedRightIsoscelesTriangleView,
            0,
            0
        ).apply {
            try {
                triangleColor =
                    getColor(R.styleable.RoundedRightIsoscelesTriangleView_triangleColor, Color.BLACK)
                rotationAngle =
                    getFloat(R.styleable.RoundedRightIsoscelesTriangleView_triangleRotationAngle, 0f)
            } finally {
                recycle()
            }
        }

        paint.color = triangleColor
    }

    /**
     * The origin is moved to the center before rotating. In a 100x100 view the vertices are
     * (-50,-50), (50,50) and (-50,50). At 45 degrees the corners reach about 70.7 from the center
     * and are clipped at the bounds.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 将坐标系中心平移到视图中心
        canvas.translate(width / 2f, height / 2f)
        // 应用旋转变换
        canvas.rotate(rotationAngle)
        // 绘制三角形（直角位于左下角）
        val path = Path()
        val bottomRight = PointF(width / 2f, height / 2f)
        val topLeft = PointF(-width / 2f, -height / 2f)
        val bottomLeft = PointF(-width / 2f, height / 2f)
        path.moveTo(topLeft.x, topLeft.y)
        path.lineTo(bottomRight.x, bottomRight.y)
        path.lineTo(bottomLeft.x, bottomLeft.y)
        path.close()
        canvas.drawPath(path, paint)
    }
}
