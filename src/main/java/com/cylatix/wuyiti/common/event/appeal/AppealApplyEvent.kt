package com.cylatix.wuyiti.common.event.appeal

import com.cylatix.wuyiti.common.event.BaseEvent

/**
 * Des 诉求申请的一些changed
 */
class AppealApplyEvent : BaseEvent()
