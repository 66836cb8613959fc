package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * updateInsCoverInfo 的响应类型
 */
internal class AppsModuleApiUpdateInsCoverInfoType1 : TypeToken<BaseResponse<String>>()
