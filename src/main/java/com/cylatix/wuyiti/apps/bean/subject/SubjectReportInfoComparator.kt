package com.cylatix.wuyiti.apps.bean.subject

import java.util.Comparator

class SubjectReportInfoComparator : Comparator<SubjectReportInfoBean?> {

    /**
     * Returns 1 when only o2 is the owner, which puts o2 ahead of o1, -1 when only o1 is, otherwise
     * 0. A null item counts as not the owner.
     */
    override fun compare(o1: SubjectReportInfoBean?, o2: SubjectReportInfoBean?): Int {
        return (o2?.isOwner == true).compareTo(o1?.isOwner == true)
    }

}
