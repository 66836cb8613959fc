/*
 * Pairs an option value with an optional description, so it can be used as a selectable page
 * title. It can also be marked as disabled.
 */
package com.cylatix.wuyiti.apps.ui.loans.guarantee

import core.colin.basic.utils.listener.IPageTitle

class FinancingTypeTmpBean(
    var type: String,
    var desc: String?,
    var optionEnable: Boolean = true
) : IPageTitle {
    /**
     * The description serves as the shown title and may be null. The type serves as the value.
     */
    override fun getPageTitle(): String? = desc
    override fun getPageValue(): String = type
    override fun optionEnable(): Boolean = optionEnable

    /**
     * Prints the type and enabled flag only, leaving the description out.
     */
    override fun toString(): String {
        return "FinancingTypeTmpBean(type=$type, optionEnable=$optionEnable)"
    }
}
