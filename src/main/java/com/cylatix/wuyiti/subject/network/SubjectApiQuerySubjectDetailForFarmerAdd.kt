/*
 * Appends one subject detail to the given mutable list in place and returns nothing, so the list
 * itself holds the result.
 */
package com.cylatix.wuyiti.subject.network

import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean

internal object SubjectApiQuerySubjectDetailForFarmerAdd: (MutableList<SubjectDetailBean>, SubjectDetailBean) -> (Unit){
    override fun invoke(list: MutableList<SubjectDetailBean>, bean: SubjectDetailBean) {
        list.add(bean)
    }
}
