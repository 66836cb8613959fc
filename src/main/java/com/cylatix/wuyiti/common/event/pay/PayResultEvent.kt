/*
 * Event that carries a payment status string to EventBus subscribers.
 */
package com.cylatix.wuyiti.common.event.pay

import com.cylatix.wuyiti.common.event.BaseEvent

class PayResultEvent(var payStatus: String?) : BaseEvent()
