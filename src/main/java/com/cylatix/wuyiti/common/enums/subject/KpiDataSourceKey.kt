/*
 * Holds a single data source key, for the business entity list.
 */
package com.cylatix.wuyiti.common.enums.subject

enum class KpiDataSourceKey {
    business_entity_list,//主体实例列表
}
