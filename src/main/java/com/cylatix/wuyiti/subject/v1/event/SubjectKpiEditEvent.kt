/*
 * BaseEvent subclass carrying a nullable, reassignable subject id.
 */
package com.cylatix.wuyiti.subject.v1.event

import com.cylatix.wuyiti.common.event.BaseEvent

class SubjectKpiEditEvent(var subjectId: String?) : BaseEvent() {

}
