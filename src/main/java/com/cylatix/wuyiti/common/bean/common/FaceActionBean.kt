/*
 * Holds one face action with its start and end times and tips text, plus string codes for the
 * kinds of action.
 */
package com.cylatix.wuyiti.common.bean.common

data class FaceActionBean(
    var action: String? = null,
    var startActionTime: Long = 0L,
    var endActionTime: Long = 0L,
    var actionTips: String? = null
) {
    companion object {

        const val ACTION_LEFT_SHAKE_HEAD = "1"
        const val ACTION_RIGHT_SHAKE_HEAD = "2"
        const val ACTION_NOD_HEAD = "3"
        const val ACTION_OPEN_MOUTH = "4"
    }
}
