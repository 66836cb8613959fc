package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**审核主体 */
class AuditCollectTypeToken : TypeToken<BaseResponse<String>>()
