package core.colin.basic.utils.click

import android.os.SystemClock
import android.view.KeyEvent
import android.view.View

/**
 * 连续点击与双击返回
 */
object ClickHelper {
    private const val CONTINUOUS_COUNT = 5
    private const val CONTINUOUS_DURATION = 2000L
    private const val BACK_INTERVAL = 2000L

    private val hits = LongArray(CONTINUOUS_COUNT)
    private var hitView = 0
    private var lastBackTime = 0L

    /**
     * 同一个view在2秒内连续点击5次时执行action
     */
    fun continuousClick(view: View?, action: () -> Unit) {
        if (System.identityHashCode(view) != hitView) {
            hits.fill(0)
            hitView = System.identityHashCode(view)
        }
        System.arraycopy(hits, 1, hits, 0, hits.size - 1)
        hits[hits.size - 1] = SystemClock.uptimeMillis()
        if (hits[0] > 0 && hits[hits.size - 1] - hits[0] <= CONTINUOUS_DURATION) {
            hits.fill(0)
            action()
        }
    }

    /**
     * 返回键需在2秒内按两次才放行；返回false表示这次按键被拦下
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || event?.action != KeyEvent.ACTION_DOWN) return true
        val now = SystemClock.uptimeMillis()
        if (now - lastBackTime <= BACK_INTERVAL) {
            lastBackTime = 0
            return true
        }
        lastBackTime = now
        return false
    }
}
