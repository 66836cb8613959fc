/*
 * Merges a township collect list into a change-subject wrapper and returns that same wrapper as a
 * success response. The wrapper passed in is changed in place, not copied.
 */
package com.cylatix.wuyiti.subject.network

import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBean
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * Appends the township records to the changed list, then drops passed ones and duplicates by collectId.
 */
internal class SubjectApiQueryTownAllCollectListMerge(private val bean: CreditSubjectWrapBean): (BaseResponse<MutableList<CollectRecordBean?>?>) -> (BaseResponse<CreditSubjectWrapBean>) {
    override fun invoke(vResp: BaseResponse<MutableList<CollectRecordBean?>?>): BaseResponse<CreditSubjectWrapBean> {
        if (CollectionUtils.isNotEmpty(vResp.data)) {
            // The list is created only when needed, so township records can be appended even when
            // the wrapper had none.
            bean.changedSubjectList = bean.changedSubjectList ?: ArrayList()
            bean.changedSubjectList!!.addAll(vResp.data!!.filterNotNull())
        }
        // This filter also runs when nothing was added, while a null list stays null. distinctBy
        // keeps the first entry per collectId, so existing entries beat appended ones: ids A and B
        // plus township B and C give A, B and C. Entries with a null collectId share one key.
        bean.changedSubjectList =
            bean.changedSubjectList?.filter {
                it.auditStatus != AuditStatus.pass.status
            }?.distinctBy { it.collectId }?.toMutableList()
        return BaseResponse.success(bean)
    }
}
