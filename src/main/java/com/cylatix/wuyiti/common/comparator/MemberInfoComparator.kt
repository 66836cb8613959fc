package com.cylatix.wuyiti.common.comparator

import com.cylatix.wuyiti.common.bean.subject.MemberBean
import java.util.Comparator

/**
 * Orders members by looking only at item2's isOwner flag.
 */
class MemberInfoComparator: Comparator<MemberBean> {

    override fun compare(item1: MemberBean?, item2: MemberBean?): Int {
        // Returns 1 when item2 is the owner, otherwise -1. A null item2 counts as not the owner,
        // and 0 is never returned.
        return if (item2?.isOwner == true)  1 else -1
    }
}
