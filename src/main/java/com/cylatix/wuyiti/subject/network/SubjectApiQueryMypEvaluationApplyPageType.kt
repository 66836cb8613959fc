/*
 * Captures BaseResponse<PageBean<EvaluationApplyRecordBean>> as a Gson TypeToken, so a paged
 * response of these records keeps its element type when parsed.
 */
package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.report.EvaluationApplyRecordBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

class SubjectApiQueryMypEvaluationApplyPageType : TypeToken<BaseResponse<PageBean<EvaluationApplyRecordBean>>>()
