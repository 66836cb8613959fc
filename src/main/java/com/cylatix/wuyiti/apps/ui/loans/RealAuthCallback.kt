/*
 * A true result shows the real-name auth state. False or null opens the report auth select dialog
 * with null.
 */
package com.cylatix.wuyiti.apps.ui.loans

/**
 *  实名认证回调
 */
internal class RealAuthCallback(private val activity: LoansApplyActivity) :
    (Boolean?) -> Unit {

    override fun invoke(isAuth: Boolean?) {
        if (isAuth == true) {
            activity.showRealAuth()
        } else {
            activity.showReportAuthSelectDialog(null)
        }
    }

}
