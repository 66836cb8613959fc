package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * 查询是否有撤销的主体
 */
class CheckInvalidSubjectTypeToken : TypeToken<BaseResponse<Boolean>>()
