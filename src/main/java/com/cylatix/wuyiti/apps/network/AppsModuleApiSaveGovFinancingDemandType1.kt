package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * saveGovFinancingDemand 的响应类型
 */
internal class AppsModuleApiSaveGovFinancingDemandType1 : TypeToken<BaseResponse<String>>()
