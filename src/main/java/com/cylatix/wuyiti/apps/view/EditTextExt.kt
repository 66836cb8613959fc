/*
 * Lets Java callers pass a nullable EditText to the amount extension; a null EditText is ignored,
 * and the extension validates the other arguments.
 */
package com.cylatix.wuyiti.apps.view

import android.widget.EditText
import android.widget.TextView

object EditTextExt {
    // 供 Java 调用的入口，editText 为空时不处理
    fun addAmountChineseChangedListener(editText: EditText?, showTextView: TextView?, unit: String?) {
        if (editText != null) {
            editText.addAmountChineseChangedListener(showTextView, unit)
        }
    }
}
