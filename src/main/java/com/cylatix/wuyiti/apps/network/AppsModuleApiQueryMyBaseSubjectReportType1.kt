package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.subject.SubjectReportInfoBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * queryMyBaseSubjectReport 的响应类型
 */
internal class AppsModuleApiQueryMyBaseSubjectReportType1 : TypeToken<BaseResponse<List<SubjectReportInfoBean>>>()
