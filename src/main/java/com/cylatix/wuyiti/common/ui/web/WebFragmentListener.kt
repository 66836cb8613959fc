/*
 * Optional callbacks for page progress, title and load events; every method defaults to doing
 * nothing.
 */
package com.cylatix.wuyiti.common.ui.web

interface WebFragmentListener {
    fun onProgressChanged(newProgress: Int) {
    }

    fun onReceivedTitle(title: String?) {
    }

    fun onPageStarted(url: String?) {
    }

    fun onPageFinished(url: String?) {
    }
}
