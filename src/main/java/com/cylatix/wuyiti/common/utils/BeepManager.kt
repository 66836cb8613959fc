/*
 * Wraps the camera-scan library's beep manager and forwards the beep switch, the vibrate switch
 * and the play call to it unchanged.
 */
package com.cylatix.wuyiti.common.utils

import android.content.Context

/**
 * 扫码成功的提示音与振动
 */
class BeepManager(context: Context) {

    private val manager = com.king.camera.scan.manager.BeepManager(context)

    fun setBeepEnabled(enabled: Boolean) = manager.setPlayBeep(enabled)

    fun setVibrateEnabled(enabled: Boolean) = manager.setVibrate(enabled)

    fun playBeepSoundAndVibrate() = manager.playBeepSoundAndVibrate()
}
