package core.colin.basic.utils.display

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.TextView

object DisplayUtils {

    fun setVisibleOrGone(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 给颜色设置透明度
     * @param alpha 0~1
     */
    fun getColorWithAlpha(alpha: Float, color: Int): Int =
        Color.argb((alpha.coerceIn(0f, 1f) * 255).toInt(), Color.red(color), Color.green(color), Color.blue(color))

    fun alphaColor(color: Int, alpha: Float): Int = getColorWithAlpha(alpha, color)

    /**
     * 文字从上到下渐变
     */
    fun setTextGradientTopToBottom(textView: TextView, startColor: Int, endColor: Int) {
        textView.post {
            textView.paint.shader = LinearGradient(
                0f, 0f, 0f, textView.height.toFloat().coerceAtLeast(textView.textSize),
                startColor, endColor, Shader.TileMode.CLAMP
            )
            textView.invalidate()
        }
    }
}
