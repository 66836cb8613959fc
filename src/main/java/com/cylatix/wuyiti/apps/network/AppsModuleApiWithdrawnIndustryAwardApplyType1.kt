package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * withdrawnIndustryAwardApply 的响应类型
 */
class AppsModuleApiWithdrawnIndustryAwardApplyType1 : TypeToken<BaseResponse<String>>()
