package com.cylatix.wuyiti.common.event.loans

import com.cylatix.wuyiti.common.event.BaseEvent

/**
 * Des 授权操作
 */
class PreCreditApplyEvent : BaseEvent()
