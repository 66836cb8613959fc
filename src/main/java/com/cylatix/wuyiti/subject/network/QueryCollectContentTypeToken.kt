package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * 获取汇集内容
 */
class QueryCollectContentTypeToken : TypeToken<BaseResponse<KpiCollectBean>>()
