/*
 * Holds optional subject search filters: a business name, a social credit code and five region
 * codes from city down to tun, each nullable and defaulting to null.
 */
package com.cylatix.wuyiti.common.bean.subject

data class SubjectSearchBean (
    var businessName: String? = null,
    var socialCreditCode: String? = null,
    var cityCode: String? = null,
    var countyCode: String? = null,
    var townCode: String? = null,
    var villageCode: String? = null,
    var tunCode: String? = null
)
