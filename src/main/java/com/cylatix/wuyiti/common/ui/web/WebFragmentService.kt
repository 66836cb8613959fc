/*
 * Declares what a web fragment offers its host and script bridge: running script, scanning QR
 * codes and handling key presses.
 */
package com.cylatix.wuyiti.common.ui.web

import android.view.KeyEvent

/**
 * WebFragment对外（js桥、宿主Activity）提供的能力
 */
interface WebFragmentService {

    fun callJs(js: String?)

    fun quickCallJs(method: String, vararg params: String)

    fun openQrCodeScan()

    fun onFragmentKeyDown(keyCode: Int, event: KeyEvent?): Boolean
}
