package com.cylatix.wuyiti.common.event.subject

import com.cylatix.wuyiti.common.event.BaseEvent

/**
 * Des 采集表单changed
 */
class SubjectCollectEditEvent(var collectId: String?, var subjectType: String?) : BaseEvent()
