/*
 * Told of the new true/false choice from a tapped two-option field.
 */
package com.cylatix.wuyiti.common.view.field

import android.view.View

interface OnFieldSwitchChangeListener {
    fun onSwitchChange(view: View, isYes: Boolean)
}
