package com.cylatix.wuyiti.common.event.loans

import com.cylatix.wuyiti.common.event.BaseEvent

/**
 * Des 贷款申请后有回退的需求
 */
class LoansApplyEvent : BaseEvent()
