package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * submitApplyLoan 的响应类型
 */
internal class AppsModuleApiSubmitApplyLoanType1 : TypeToken<BaseResponse<String>>()
