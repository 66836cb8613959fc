package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**删除审核意见 */
class DeleteAuditMarkTypeToken : TypeToken<BaseResponse<String>>()
