/*
 * Coordinates the loan info panel with its animation. When showing, it refreshes the protocol info
 * and makes llLoansInfo visible at the start, then scrolls to the top of layoutBottom at the end.
 * When hiding, it scrolls to the top at the start and sets the panel GONE at the end.
 */
package com.cylatix.wuyiti.apps.ui.loans

import android.view.View

import androidx.core.view.ViewPropertyAnimatorListenerAdapter

/**
 * 协议信息动画监听器
 */
class ProtocolInfoAnimatorListener(
    private val isShown: Boolean,
    private val activity: LoansApplyActivity
) : ViewPropertyAnimatorListenerAdapter() {

    override fun onAnimationStart(view: View) {
        if (isShown) {
            activity.updateProtocolInfoView()
            activity.getBinding().llLoansInfo.visibility = View.VISIBLE
        } else {
            activity.getBinding().scrollView.smoothScrollTo(0, 0, 1500)
        }
    }

    override fun onAnimationEnd(view: View) {
        if (isShown) {
            // layoutBottom.top is read when the animation ends, after the panel has been visible
            // for the whole animation.
            activity.getBinding().scrollView.smoothScrollTo(
                0,
                activity.getBinding().layoutBottom.top,
                1500
            )
        } else {
            activity.getBinding().llLoansInfo.visibility = View.GONE
        }
    }

}
