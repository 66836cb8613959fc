package com.cylatix.wuyiti.common.event.insurance

import com.cylatix.wuyiti.common.event.BaseEvent

/**
 * Des 保险申请
 */
class InsApplyEvent : BaseEvent()
