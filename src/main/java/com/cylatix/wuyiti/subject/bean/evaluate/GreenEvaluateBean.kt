package com.cylatix.wuyiti.subject.bean.evaluate

/**
 * 绿色金融评价
 */
data class GreenEvaluateBean(
        var id: String? = null,
        var status : String? = null,
        var businessName : String? = null,
        var socialCreditCode : String? = null
)
