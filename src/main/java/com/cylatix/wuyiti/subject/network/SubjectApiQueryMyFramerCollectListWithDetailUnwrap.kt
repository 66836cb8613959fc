/*
 * Removes null entries from a detail-list response and rewraps the result as a success response,
 * so only the data is carried over and a null list stays null.
 */
package com.cylatix.wuyiti.subject.network

import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

internal object SubjectApiQueryMyFramerCollectListWithDetailUnwrap: (BaseResponse<MutableList<SubjectDetailBean?>?>) -> (BaseResponse<List<SubjectDetailBean>>){
    override fun invoke(it: BaseResponse<MutableList<SubjectDetailBean?>?>): BaseResponse<List<SubjectDetailBean>> {
        val data = it.data?.filterNotNull()?.toMutableList()
        return BaseResponse.success(data)
    }
}
