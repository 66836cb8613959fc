package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * 检测指定类型的模板是否存在
 */
class CheckKpiTempleteTypeToken : TypeToken<BaseResponse<Boolean>>()
