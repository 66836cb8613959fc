/*
 * Lets each event post itself to the default EventBus, normally or sticky, and remove its own
 * sticky copy.
 */
package com.cylatix.wuyiti.common.event

import org.greenrobot.eventbus.EventBus

open class BaseEvent {
    fun post() {
        EventBus.getDefault().post(this)
    }

    fun postSticky() {
        EventBus.getDefault().postSticky(this)
    }

    fun removeSticky() {
        EventBus.getDefault().removeStickyEvent(this)
    }
}
