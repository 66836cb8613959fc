package com.cylatix.wuyiti.common.event.course

import com.cylatix.wuyiti.common.event.BaseEvent

/**
 * Des 课程学习相关
 */
class CourseLearnEvent : BaseEvent()
