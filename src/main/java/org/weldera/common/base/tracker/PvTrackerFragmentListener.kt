package org.weldera.common.base.tracker

/**
 * Fragments implement this so page-view tracking follows real visibility, not just lifecycle
 * callbacks.
 */
interface PvTrackerFragmentListener {
    /**
     *The page disappears and reappears in the user's field of vision.
     */
    fun onPageVisibleChanged(isVisible: Boolean)
}
