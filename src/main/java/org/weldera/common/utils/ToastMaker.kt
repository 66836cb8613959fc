/*
 * Shows centered toasts through ToastUtils, with a display mode that defaults to "dark". Null or
 * empty text is dropped. The Int overloads resolve a string resource through the app context
 * first.
 */
package org.weldera.common.utils

import android.text.TextUtils
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import core.colin.basic.utils.Utils

object ToastMaker {

    fun showToast(
        message: CharSequence?,
        isLong: Boolean = false,
        mode: String = "dark"
    ) {
        // TextUtils.isEmpty treats both null and "" as empty, so no toast is built for them.
        if (TextUtils.isEmpty(message)) return
        ToastUtils.make().setMode(mode).setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(isLong)
            .show(message)
    }

    @JvmStatic
    fun showShort(message: Int) = showToast(Utils.getAppContext().getString(message))

    @JvmStatic
    fun showShort(message: CharSequence?) = showToast(message)

    @JvmStatic
    fun showLong(message: Int) = showToast(Utils.getAppContext().getString(message), true)

    @JvmStatic
    fun showLong(message: CharSequence?) = showToast(message, true)
}
