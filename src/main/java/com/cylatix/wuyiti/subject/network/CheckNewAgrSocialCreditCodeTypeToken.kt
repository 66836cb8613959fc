package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * 校验新农主体的社会统一信用代码是否已存在
 */
class CheckNewAgrSocialCreditCodeTypeToken : TypeToken<BaseResponse<Boolean>>()
