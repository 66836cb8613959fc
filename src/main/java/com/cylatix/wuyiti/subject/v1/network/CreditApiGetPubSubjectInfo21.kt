/*
 * Mapping function, built around an IdCardCheckInfoBean, that stores a response's subject list on
 * that bean and returns the bean wrapped as success.
 */
package com.cylatix.wuyiti.subject.v1.network

import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.subject.v1.bean.IdCardCheckInfoBean

private class CreditApiGetPubSubjectInfo21(private val bean : IdCardCheckInfoBean) : (BaseResponse<List<SubjectDetailBean>>) -> BaseResponse<IdCardCheckInfoBean> {
    override fun invoke(item: BaseResponse<List<SubjectDetailBean>>): BaseResponse<IdCardCheckInfoBean> {
        // Mutates the captured bean, and null data sets subjectList to null.
        bean.subjectList = item.data
        return BaseResponse.success(bean)
    }
}
