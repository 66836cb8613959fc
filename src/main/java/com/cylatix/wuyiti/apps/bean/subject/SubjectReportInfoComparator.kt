package com.cylatix.wuyiti.apps.bean.subject

import java.util.Comparator

class SubjectReportInfoComparator : Comparator<SubjectReportInfoBean?> {

    /**
     * Returns 1 whenever o2 is the owner, which puts o2 ahead of o1. Any other pair returns -1,
     * and 0 is never returned.
     */
    override fun compare(o1: SubjectReportInfoBean?, o2: SubjectReportInfoBean?): Int {
        return if (o2?.isOwner == true) {
            1
        } else -1
    }

}
