package core.colin.basic.utils

import android.app.Activity
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils as BlankjKeyboard

/**
 * 软键盘显示与隐藏
 */
object KeyboardUtils {

    @JvmStatic
    fun hideSoftInput(activity: Activity?) {
        if (activity != null) BlankjKeyboard.hideSoftInput(activity)
    }

    @JvmStatic
    fun hideSoftInput(view: View?) {
        if (view != null) BlankjKeyboard.hideSoftInput(view)
    }

    @JvmStatic
    fun hideSoftInput(context: Context?) {
        hideSoftInput(Utils.getActivity(context))
    }

    /**
     * 让view获取焦点并弹出软键盘
     */
    @JvmStatic
    fun show(view: View?) {
        if (view == null) return
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        BlankjKeyboard.showSoftInput(view)
    }
}
