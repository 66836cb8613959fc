/*
 * Carries loan application totals and derives a display pair from the total amount.
 */
package com.cylatix.wuyiti.apps.bean.loans

import com.cylatix.wuyiti.common.bean.entity.NameValue

import core.colin.basic.utils.MathUtils

data class LoanApplyStatBean(
    var loanTotalAmt: Double? = null,
    var loanNum: String? = null,
    var auditPassRate: String? = null
){

    val loanLimitMaxWithUnit: NameValue get() {
        // The first part returned by MathUtils is formatted into the name; the second becomes the
        // value.
        var ss = MathUtils.dynamicMoneyUnit(loanTotalAmt.toString(), 2)
        return NameValue(MathUtils.formatNumPlaceholder(ss[0],true),ss[1])
    }

}
