/*
 * Gson TypeToken that keeps the full type of a response carrying one SubjectReportBean.
 */
package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.report.SubjectReportBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

class SubjectApiQueryRegionReportByAreaType : TypeToken<BaseResponse<SubjectReportBean>>()
