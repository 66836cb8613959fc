/*
 * Toggles termTagFlow around the term view animation. When showing, the flow becomes visible only
 * when the animation ends. When hiding, it is set GONE as the animation starts.
 */
package com.cylatix.wuyiti.apps.ui.loans

import android.view.View

import androidx.core.view.ViewPropertyAnimatorListenerAdapter

/**
 * 期限视图动画监听器
 */
class TermViewAnimatorListener(
    private val isShown: Boolean,
    private val activity: LoansApplyActivity
) : ViewPropertyAnimatorListenerAdapter() {

    override fun onAnimationStart(view: View) {
        if (!isShown) {
            activity.getBinding().termTagFlow.visibility = View.GONE
        }
    }

    override fun onAnimationEnd(view: View) {
        if (isShown) {
            activity.getBinding().termTagFlow.visibility = View.VISIBLE
        }
    }

}
