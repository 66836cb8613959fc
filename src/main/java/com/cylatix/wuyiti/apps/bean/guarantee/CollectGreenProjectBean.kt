/*
 * Holds a collected green project's nullable fields and implements IPageTitle, using projectName
 * as the title and id as the value.
 */
package com.cylatix.wuyiti.apps.bean.guarantee

import core.colin.basic.utils.listener.IPageTitle
import java.math.BigDecimal

data class CollectGreenProjectBean(
    var id: String? = null,
    var collectId: String? = null,
    var subjectName: String? = null,
    var subjectType: String? = null,
    var regionAddr: String? = null,
    var projectName: String? = null,
    var businessName: String? = null,
    var projectInvestAmt: BigDecimal? = null,
    var projectAddr: String? = null
) : IPageTitle {
    /**
     * Returns null when projectName is unset.
     */
    override fun getPageTitle(): String? {
        return projectName
    }
    /**
     * Returns null when id was never set.
     */
    override fun getPageValue(): String? {
        return id
    }
}
