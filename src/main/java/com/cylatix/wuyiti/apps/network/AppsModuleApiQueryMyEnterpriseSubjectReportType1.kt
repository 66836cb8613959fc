package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.subject.EnterpriseReportInfoBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * queryMyEnterpriseSubjectReport 的响应类型
 */
internal class AppsModuleApiQueryMyEnterpriseSubjectReportType1 : TypeToken<BaseResponse<List<EnterpriseReportInfoBean>>>()
