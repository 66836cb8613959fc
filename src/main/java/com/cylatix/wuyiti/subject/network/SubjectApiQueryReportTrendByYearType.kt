/*
 * Gson TypeToken that keeps the full type of a response carrying one ReportTrendBean.
 */
package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.report.ReportTrendBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

class SubjectApiQueryReportTrendByYearType: TypeToken<BaseResponse<ReportTrendBean>>()
