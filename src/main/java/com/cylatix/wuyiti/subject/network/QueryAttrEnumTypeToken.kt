package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.subject.KpiContentObjBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * 获取主体信息的枚举值
 */
class QueryAttrEnumTypeToken : TypeToken<BaseResponse<List<KpiContentObjBean>>>()
