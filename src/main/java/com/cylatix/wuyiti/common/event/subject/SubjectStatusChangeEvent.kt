package com.cylatix.wuyiti.common.event.subject

import com.cylatix.wuyiti.common.event.BaseEvent

/**
 * Des 主体状态变化
 */
class SubjectStatusChangeEvent(var subjectId: String?, var subjectType: String?) : BaseEvent()
