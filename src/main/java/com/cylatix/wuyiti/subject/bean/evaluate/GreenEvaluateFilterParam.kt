/*
 * Holds optional query filters for green-finance evaluations, and its businessName and
 * socialCreditCode fields match those of GreenEvaluateBean.
 */
package com.cylatix.wuyiti.subject.bean.evaluate

data class GreenEvaluateFilterParam (
        var queryStatus: String? = null,
        var areaCode : String? = null,
        var businessName : String? = null,
        var socialCreditCode : String? = null
)
