package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * submitFinanceMarketApplyLoan 的响应类型
 */
internal class AppsModuleApiSubmitFinanceMarketApplyLoanType1 : TypeToken<BaseResponse<String>>()
