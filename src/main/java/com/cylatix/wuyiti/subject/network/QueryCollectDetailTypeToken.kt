package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailWrapBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**查询主体详情 */
class QueryCollectDetailTypeToken : TypeToken<BaseResponse<SubjectDetailWrapBean>>()
