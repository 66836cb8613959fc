package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**添加审核意见 */
class AddAuditMarkTypeToken : TypeToken<BaseResponse<String>>()
