/*
 * Specialises the portrait adapter for farmer members; new blank members come from
 * DataProcess.toNewMemberBean rather than a plain constructor.
 */
package com.cylatix.wuyiti.subject.v1.adapter

import android.content.Context
import com.cylatix.wuyiti.common.bean.subject.MemberBean
import com.cylatix.wuyiti.subject.v1.utils.DataProcess

class MemberPorFarmerAdapter(context: Context, isPreview: Boolean = false) : MemberPortraitAdapter<MemberBean>(context, isPreview) {
    override fun toNewMemberBean(): MemberBean {
        return DataProcess.toNewMemberBean()
    }
}
