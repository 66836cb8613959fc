/*
 * Callbacks for content edits, dropdown clicks and focus changes, each with an empty default so
 * implementers override only what they need.
 */
package com.cylatix.wuyiti.common.view.field

import android.view.View

interface OnFieldEditChangedListener {
    /**
     * 内容改变回调
     *
     */
    fun onFieldContentChanged(view: View, text: String?) {

    }

    fun onDropDownClick(view: View) {

    }

    fun onFocusChange(view: View, hasFocus: Boolean) {


    }

}
