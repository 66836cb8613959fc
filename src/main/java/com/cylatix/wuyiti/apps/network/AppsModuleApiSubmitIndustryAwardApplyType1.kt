package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * submitIndustryAwardApply 的响应类型
 */
class AppsModuleApiSubmitIndustryAwardApplyType1 : TypeToken<BaseResponse<String>>()
