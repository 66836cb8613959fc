/*
 * Two plain source values for a loan need, with no fields.
 */
package com.cylatix.wuyiti.apps.enums.loans

/**
 * @Description 贷款需求来源
 */
enum class LoansSourceType {
    unorient_need,

    orient_need
}
