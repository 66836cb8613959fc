package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * 校验企业是否已有关联
 */
class CheckEnterpriseHasRelTypeToken : TypeToken<BaseResponse<String>>()
