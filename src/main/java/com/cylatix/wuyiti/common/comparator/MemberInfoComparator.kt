package com.cylatix.wuyiti.common.comparator

import com.cylatix.wuyiti.common.bean.subject.MemberBean
import java.util.Comparator

/**
 * Orders members by their isOwner flags, placing owners before non-owners.
 */
class MemberInfoComparator: Comparator<MemberBean> {

    override fun compare(item1: MemberBean?, item2: MemberBean?): Int {
        // Returns 1 when only item2 is the owner, -1 when only item1 is, otherwise 0.
        // A null item counts as not the owner.
        return (item2?.isOwner == true).compareTo(item1?.isOwner == true)
    }
}
