package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * 查询我的测评报告
 */
class QueryMyEvaReportTypeToken : TypeToken<BaseResponse<PageBean<SubjectReportBean>>>()
