package com.cylatix.wuyiti.common.event.insurance

import com.cylatix.wuyiti.common.event.BaseEvent

/**
 * Des 集体投保申请事件
 */
class CollectiveInsApplyEvent(var insApplyId: String?, var action: String?) : BaseEvent()
