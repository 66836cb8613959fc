package com.cylatix.wuyiti.user.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * 类型
 */
class RevokeSubjectObjectionAppealType :
    TypeToken<BaseResponse<String>>() {}
