/*
 * Agency type codes with their descriptions; IPageTitle gives desc as the title and type as the
 * value.
 */
package com.cylatix.wuyiti.apps.enums.loans

import core.colin.basic.utils.listener.IPageTitle

/**
 * @Description 机构类型
 */
enum class AgencyType(val type: String, val desc: String) : IPageTitle{
    bank("bank", "银行机构"),
    guarantee("guarantee", "担保机构");

    override fun getPageTitle(): String {
        return desc
    }

    override fun getPageValue(): String {
        return type
    }

    companion object {
        /**
         * Null or unknown codes return an empty string, not null.
         */
        fun getDesc(type: String?): String {
            return values().firstOrNull { type == it.type }?.desc ?: ""
        }
    }
}
