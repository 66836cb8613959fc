/*
 * Specialises the portrait adapter for village members, supplying an empty VillageMemberBean
 * whenever the base adapter needs a new member.
 */
package com.cylatix.wuyiti.subject.v1.adapter

import android.content.Context
import com.cylatix.wuyiti.common.bean.subject.VillageMemberBean

class MemberPorVillageAdapter(context: Context, isPreview: Boolean = false) : MemberPortraitAdapter<VillageMemberBean>(context, isPreview) {
    override fun toNewMemberBean(): VillageMemberBean {
        return VillageMemberBean()
    }
}
