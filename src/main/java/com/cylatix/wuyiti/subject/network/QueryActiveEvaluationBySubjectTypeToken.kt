package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.report.EvaluationInfoBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * 获取主体类型对应的测评
 */
class QueryActiveEvaluationBySubjectTypeToken : TypeToken<BaseResponse<List<out EvaluationInfoBean>>>()
