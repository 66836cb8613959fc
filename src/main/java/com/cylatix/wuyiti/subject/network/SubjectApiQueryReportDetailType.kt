/*
 * Gson TypeToken that keeps the full type of a response carrying one ReportDetailBean.
 */
package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.report.ReportDetailBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

class SubjectApiQueryReportDetailType: TypeToken<BaseResponse<ReportDetailBean>>()
