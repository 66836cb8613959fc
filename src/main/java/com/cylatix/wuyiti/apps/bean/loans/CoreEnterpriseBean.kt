/*
 * Declares a plain holder whose fields are all optional strings, with no behaviour beyond what
 * Kotlin generates for a data class.
 */
package com.cylatix.wuyiti.apps.bean.loans

/**
 * Every parameter defaults to null, so an instance can be built with no arguments; the generated
 * equals, hashCode, toString and copy use all 24 properties, and codes, times and flags stay
 * unparsed strings.
 */
data class CoreEnterpriseBean(
    var businessName: String? = null,
    var businessScope: String? = null,
    var businessType: String? = null,
    var cityCode: String? = null,
    var countyCode: String? = null,
    var createdTime: String? = null,
    var createdUser: String? = null,
    var createdUserName: String? = null,
    var creditLevel: String? = null,
    var id: String? = null,
    var industryType: String? = null,
    var isGreenAccredit: String? = null,
    var legalPersonIdCard: String? = null,
    var legalPersonName: String? = null,
    var provinceCode: String? = null,
    var regionAddr: String? = null,
    var socialCreditCode: String? = null,
    var storageSource: String? = null,
    var storageTime: String? = null,
    var subjectSeq: String? = null,
    var subjectType: String? = null,
    var townCode: String? = null,
    var tunCode: String? = null,
    var villageCode: String? = null
)
