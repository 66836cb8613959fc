package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * 初始化主体变更
 *
 */
class InitChangeSubjectTypeToken : TypeToken<BaseResponse<String>>()
