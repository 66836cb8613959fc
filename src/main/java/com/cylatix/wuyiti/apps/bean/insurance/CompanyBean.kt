/*
 * Holds an organization record with its nested rate entries, titled by its full name, with
 * showName preferring the short name.
 */
package com.cylatix.wuyiti.apps.bean.insurance

import com.blankj.utilcode.util.StringUtils
import core.colin.basic.utils.listener.IPageTitle

data class CompanyBean(
    var id: String? = null,
    var orgId: String? = null,
    var orgName: String? = null,
    var icon: String? = null,
    var shortName: String? = null,
    var insCountyRateList: List<CompanyRateBean>? = null
) : IPageTitle {

    override fun getPageTitle(): String? {
        return orgName
    }

    fun showName(): String? {
        // A null or whitespace-only shortName counts as absent, so orgName is returned, even when
        // it is null.
        return if (!StringUtils.isTrimEmpty(shortName)) shortName else orgName
    }
}
