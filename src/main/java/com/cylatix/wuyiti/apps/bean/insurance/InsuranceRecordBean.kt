package com.cylatix.wuyiti.apps.bean.insurance

/**
 * 投保申请记录
 */
data class InsuranceRecordBean(
    var insApplyId: String? = null,
    var applyNo: String? = null,
    var insTarget: String? = null,
    var name: String? = null,
    var applyStatus: String? = null,
    // 处理说明
    var handleDes: String? = null,
    var createdTime: String? = null
)
