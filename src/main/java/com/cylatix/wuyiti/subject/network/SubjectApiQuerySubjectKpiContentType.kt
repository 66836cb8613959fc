/*
 * Gson TypeToken keeping the full type of a response carrying one KpiSubjectBean.
 */
package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.subject2.view.KpiSubjectBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

class SubjectApiQuerySubjectKpiContentType : TypeToken<BaseResponse<KpiSubjectBean>>()
