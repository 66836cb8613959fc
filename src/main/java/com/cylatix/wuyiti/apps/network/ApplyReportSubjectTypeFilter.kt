/*
 * Narrows a list response to the items whose subjectType appears in the list given at
 * construction, and writes the filtered list back into the same response.
 */
package com.cylatix.wuyiti.apps.network

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * Keeps only the report applications whose subject type is in the given list.
 */
internal class ApplyReportSubjectTypeFilter(private val subjectTypeList: List<String>?) :
    (BaseResponse<List<SubjectReportApplyItemBean>>) -> BaseResponse<List<SubjectReportApplyItemBean>> {

    override fun invoke(resp: BaseResponse<List<SubjectReportApplyItemBean>>): BaseResponse<List<SubjectReportApplyItemBean>> {
        // A null or empty subject type list turns filtering off, so all items pass; a null or
        // empty data list is left as it is.
        if (CollectionUtils.isNotEmpty(resp.data) && CollectionUtils.isNotEmpty(subjectTypeList)) {
            // Blank types are dropped and the match is exact; for example, filter ["A"] keeps "A"
            // but drops " ", " A" and "B".
            resp.data =
                resp.data!!.filter { !StringUtils.isTrimEmpty(it.subjectType) && subjectTypeList!!.contains(it.subjectType) }
        }
        return resp
    }
}
