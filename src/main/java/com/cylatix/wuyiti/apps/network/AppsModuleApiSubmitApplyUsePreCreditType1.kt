package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * submitApplyUsePreCredit 的响应类型
 */
internal class AppsModuleApiSubmitApplyUsePreCreditType1 : TypeToken<BaseResponse<String>>()
