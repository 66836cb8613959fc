/*
 * Specialises the portrait adapter for agricultural business members, supplying an empty
 * AgriBussMemberBean whenever the base adapter needs a new member.
 */
package com.cylatix.wuyiti.subject.v1.adapter

import android.content.Context
import com.cylatix.wuyiti.common.bean.subject.AgriBussMemberBean

class MemberPorArgiBussAdapter(context: Context, isPreview: Boolean = false) : MemberPortraitAdapter<AgriBussMemberBean>(context, isPreview) {
    override fun toNewMemberBean(): AgriBussMemberBean {
        return AgriBussMemberBean()
    }
}
