package com.cylatix.wuyiti.common.event.award

import com.cylatix.wuyiti.common.event.BaseEvent

/**
 * Des 产业大赛项目申报事件
 */
class IndustryAwardPlanApplyEvent : BaseEvent()
