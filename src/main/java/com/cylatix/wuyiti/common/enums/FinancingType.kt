/*
 * Maps financing type codes to Chinese display descriptions, and getDesc looks up a description by
 * its code string.
 */
package com.cylatix.wuyiti.common.enums

enum class FinancingType(val type: String, val desc: String) {
    GREEN_CORP_FINANCE("GREEN_CORP_FINANCE", "绿色企业融资"),
    GREEN_PROJECT_FINANCE("GREEN_PROJECT_FINANCE", "绿色项目融资"),
    AGRICULTURE_PROJECT_FINANCE("AGRICULTURE_PROJECT_FINANCE", "涉农项目融资"),
    SUPPLY_CHAIN_FINANCE("SUPPLY_CHAIN_FINANCE", "供应链融资"),
    PENSION_FINANCE("PENSION_FINANCE", "康养企业融资"),
    OTHER("OTHER", "其他方式");

    companion object {
        /**
         * An unknown or null code returns an empty string, not null. For example, "OTHER" gives
         * "其他方式".
         */
        fun getDesc(type: String?): String {
            return entries.firstOrNull { it.type == type }?.desc ?: ""
        }
    }
}
