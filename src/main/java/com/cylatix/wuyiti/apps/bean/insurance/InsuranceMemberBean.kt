/*
 * Parcelable record of one insured member: identity, mobile, sex code and policy list.
 */
package com.cylatix.wuyiti.apps.bean.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceMemberBean(
    var personId: String? = null,
    var name: String? = null,
    var sex: String? = "M",
    var mobile: String? = null,
    var policyList: List<InsuranceMemberPolicyBean>? = null
) : Parcelable {

    /**
     *判断是否是女性
     */
    fun isFemale(): Boolean {
        // Only exact "F" is female; null or default "M" gives false.
        return if (sex != null) {
            "F" == sex
        } else false
    }
}
