/*
 * Accumulator that appends each farmer subject detail to the given mutable list, keeping arrival
 * order and duplicates.
 */
package com.cylatix.wuyiti.subject.network

import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import kotlin.Unit

/**
 * 将采集详情累加起来
 */
internal object QueryCollectDetailForFarmerAdder : (MutableList<SubjectDetailBean>, SubjectDetailBean) -> Unit {
    override fun invoke(list: MutableList<SubjectDetailBean>, bean: SubjectDetailBean) {
        list.add(bean)
    }

}
