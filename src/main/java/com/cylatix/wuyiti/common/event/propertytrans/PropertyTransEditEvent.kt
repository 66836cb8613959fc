package com.cylatix.wuyiti.common.event.propertytrans

import com.cylatix.wuyiti.common.event.BaseEvent

/**
 * Des 发布之前能编辑的东西
 */
class PropertyTransEditEvent : BaseEvent()
