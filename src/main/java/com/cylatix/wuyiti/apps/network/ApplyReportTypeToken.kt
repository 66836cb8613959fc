/*
 * Gives Gson the type of a response wrapping a list of report applications, kept past generic
 * erasure.
 */
package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

typealias ApplyReportTypeToken = TypeToken<BaseResponse<List<SubjectReportApplyItemBean>>>
