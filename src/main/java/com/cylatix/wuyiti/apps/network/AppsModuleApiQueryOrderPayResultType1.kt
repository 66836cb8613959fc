package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.pay.PayResultBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * queryOrderPayResult 的响应类型
 */
internal class AppsModuleApiQueryOrderPayResultType1 : TypeToken<BaseResponse<PayResultBean>>()
