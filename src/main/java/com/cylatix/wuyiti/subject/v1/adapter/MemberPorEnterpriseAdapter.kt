/*
 * Specialises the portrait adapter for enterprise members, supplying an empty EnterpriseMemberBean
 * whenever the base adapter needs a new member.
 */
package com.cylatix.wuyiti.subject.v1.adapter

import android.content.Context
import com.cylatix.wuyiti.common.bean.subject.EnterpriseMemberBean

class MemberPorEnterpriseAdapter(context: Context, isPreview: Boolean = false) : MemberPortraitAdapter<EnterpriseMemberBean>(context, isPreview) {
    override fun toNewMemberBean(): EnterpriseMemberBean {
        return EnterpriseMemberBean()
    }
}
