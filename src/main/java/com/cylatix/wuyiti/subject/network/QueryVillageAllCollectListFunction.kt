/*
 * Merges the first element of an incoming list response with a fresh fetch of the village's
 * collect records, in the shape of an RxJava flatMap step. The fetched records are appended to
 * that bean's changedSubjectList. The list is then filtered and de-duplicated. The same bean is
 * emitted inside a success response.
 */
package com.cylatix.wuyiti.subject.network

import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBean
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.module.api.base.BaseResponse
import io.reactivex.ObservableSource

class QueryVillageAllCollectListFunction(private val villageCode:String):(BaseResponse<List<CreditSubjectWrapBean>>)->ObservableSource<out BaseResponse<CreditSubjectWrapBean>> {
    override fun invoke(resp: BaseResponse<List<CreditSubjectWrapBean>>): ObservableSource<out BaseResponse<CreditSubjectWrapBean>> {
        // An empty or null list yields a blank bean, and any elements after the first are ignored.
        val wrapBean: CreditSubjectWrapBean = if (CollectionUtils.isEmpty(resp.data)) {
            CreditSubjectWrapBean()
        } else {
            resp.data!![0]
        }
        // Each emission of the inner source appends to the same captured bean, so repeated
        // emissions accumulate records.
        return SubjectApi.queryVillageCollectList(villageCode).map {
            if (CollectionUtils.isNotEmpty(it.data)) {
                wrapBean.changedSubjectList = wrapBean.changedSubjectList ?: ArrayList()
                wrapBean.changedSubjectList!!.addAll(it.data!!.filterNotNull())
            }
            //过滤掉已审核通过的被变更人资料和过滤去重
            wrapBean.changedSubjectList = wrapBean.changedSubjectList?.filter { ele -> ele.auditStatus != AuditStatus.pass.status }?.distinctBy { dis -> dis.collectId }?.toMutableList()

            return@map BaseResponse.success(wrapBean)
        }
    }
}
