package com.cylatix.wuyiti.apps.bean.insurance

/**
 * 理赔申请记录
 */
data class ClaimRecordBean(
    var id: String? = null,
    var applyNo: String? = null,
    var industryType: String? = null,
    var claimStatus: String? = null,
    var reportTime: String? = null,
    var accidentPlace: String? = null
)
