/*
 * Sets the subject type given at construction on every report in the page. The response is changed
 * in place and then returned.
 */
package com.cylatix.wuyiti.subject.network

import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * 根据我的测评报告数据进行后处理
 */
internal class QueryMyEvaReportHandler(val subjectType: String) : (BaseResponse<PageBean<SubjectReportBean>>) -> BaseResponse<PageBean<SubjectReportBean>> {
    override fun invoke(it: BaseResponse<PageBean<SubjectReportBean>>): BaseResponse<PageBean<SubjectReportBean>> {
        // With a blank or whitespace-only type, each record keeps the subjectType the server sent.
        if (StringUtils.isTrimEmpty(subjectType)) {
            return it//类型为空时直接返回数据，不做处理
        }
        //处理数据
        it.data?.records?.forEach {
            // Null records inside the page are skipped instead of causing a failure.
            if (it == null) return@forEach
            it.subjectType = subjectType
        }
        return it
    }
}
