package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * 申请测评接口
 */
class ApplyEvaluationTypeToken : TypeToken<BaseResponse<String>>()
