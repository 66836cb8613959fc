package com.cylatix.wuyiti.common.event.subject

import com.cylatix.wuyiti.common.event.BaseEvent

/**
 * Des 主体成员编辑
 */
class SubjectMemberEditEvent(var subjectId: String?, var subjectType: String?) : BaseEvent()
