package com.cylatix.wuyiti.common.event.award

import com.cylatix.wuyiti.common.event.BaseEvent

/**
 * Des 产业大赛奖补事件
 */
class IndustryAwardInspectApplyEvent : BaseEvent()
