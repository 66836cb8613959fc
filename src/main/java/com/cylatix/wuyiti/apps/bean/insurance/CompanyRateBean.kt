/*
 * Carries one rate entry as plain nullable strings with no parsing or checks, using insTarget as
 * its page title.
 */
package com.cylatix.wuyiti.apps.bean.insurance

import core.colin.basic.utils.listener.IPageTitle

/**
 * Fields such as rate and perUnitPremium are Strings, so any arithmetic needs conversion by the
 * caller first.
 */
data class CompanyRateBean(
    var id: String? = null,
    var cityCode: String? = null,
    var countyCode: String? = null,
    var industryType: String? = null,
    var insTarget: String? = null,
    var autoRegionProportion: String? = null,
    var centralProportion: String? = null,
    var cityProportion: String? = null,
    var countyFinanceProportion: String? = null,
    var minimumStandard: String? = null,
    var perUnitInsuredAmount: String? = null,
    var perUnitPremium: String? = null,
    var rate: String? = null,
    var selfProportion: String? = null,
    var unit: String? = null
) : IPageTitle {
    /**
     * Yields null when insTarget was never set, so title display must handle absence.
     */
    override fun getPageTitle(): String? {
        return insTarget
    }
}
