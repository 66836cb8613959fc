package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.loans.PreCreditBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * queryPreCreditList 的响应类型
 */
internal class AppsModuleApiQueryPreCreditListType1 : TypeToken<BaseResponse<List<PreCreditBean>>>()
