/*
 * Animation helpers shared by the views. They rotate expand arrows between 0 and 180 degrees,
 * scroll a NestedScrollView to a nested child, and animate a view's height through its layout
 * params. The rotation and height methods animate over a fixed default duration, unless one is
 * passed in.
 */
package core.colin.basic.utils

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.core.widget.NestedScrollView

/**
 * 常用动画
 */
object AnimatorUtils {
    /**
     * The default duration, in milliseconds, for both arrow rotations.
     */
    private const val DURATION = 200L

    /**
     * 展开/收起箭头：展开时旋转180度
     * @param withAnim 是否动画
     * @param isExpanded 是否展开
     */
    @JvmStatic
    fun animateExpanded(view: View, withAnim: Boolean, isExpanded: Boolean) {
        val rotation = if (isExpanded) 180f else 0f
        if (withAnim) {
            ViewCompat.animate(view).rotation(rotation).setDuration(DURATION).start()
        } else {
            // Cancels any running rotation, so it cannot finish later and overwrite the rotation
            // set immediately below.
            ViewCompat.animate(view).cancel()
            view.rotation = rotation
        }
    }

    @JvmStatic
    fun animateExpanded(view: View, isExpanded: Boolean, listener: ViewPropertyAnimatorListener?) {
        // Always animated. The listener learns when the rotation starts, ends or is cancelled.
        ViewCompat.animate(view).rotation(if (isExpanded) 180f else 0f).setDuration(DURATION)
            .setListener(listener).start()
    }

    /**
     * 滚动到view的位置
     * @param offset 相对view顶部的偏移（px）
     */
    @JvmStatic
    @JvmOverloads
    fun smoothScrollTo(scrollView: NestedScrollView, view: View?, offset: Int = 0) {
        if (view == null) return
        var top = 0
        var v: View? = view
        // Adds each ancestor's top up to the scroll view. For example, a view at top 20 inside a
        // container at top 100 gives 120. If the view is not inside scrollView, the walk continues
        // to the root.
        while (v != null && v !== scrollView) {
            top += v.top
            v = v.parent as? View
        }
        // The target is clamped at 0, so a negative offset near the top cannot scroll past the
        // start.
        scrollView.smoothScrollTo(0, (top + offset).coerceAtLeast(0))
    }

    /**
     * 以动画改变view的高度
     */
    @JvmStatic
    fun changeViewHeight(
        view: View,
        height: Int,
        duration: Long,
        interpolator: TimeInterpolator?,
        listener: Animator.AnimatorListener?
    ) {
        // Animates from the view's current measured height, so calling again mid-animation starts
        // from wherever the view is.
        ValueAnimator.ofInt(view.height, height).apply {
            this.duration = duration
            interpolator?.let { this.interpolator = it }
            addUpdateListener {
                // The layout params are reassigned on each frame so the new height triggers a
                // layout pass.
                view.layoutParams = view.layoutParams.apply { this.height = it.animatedValue as Int }
            }
            listener?.let { addListener(it) }
            start()
        }
    }
}
