/*
 * Four source values for a loan application, carrying no extra data.
 */
package com.cylatix.wuyiti.apps.enums.loans

enum class LoanApplySource {
    app, miniapp, greenFinance, pensionFinance
}
