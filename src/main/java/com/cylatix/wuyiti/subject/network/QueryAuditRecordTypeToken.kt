package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.subject.bean.audit.AuditDetailBean

/**查询审核记录 */
class QueryAuditRecordTypeToken : TypeToken<BaseResponse<AuditDetailBean>>()
