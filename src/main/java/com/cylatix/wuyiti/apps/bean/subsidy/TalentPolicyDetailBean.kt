/*
 * Holds one talent policy's detail fields as nullable strings, and turns the attachment field, a
 * JSON array string, into a list of AttachBean through GsonUtils each time the list is read.
 */
package com.cylatix.wuyiti.apps.bean.subsidy

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.common.AttachBean

/**
 * 惠才政策详情
 */

data class TalentPolicyDetailBean(
    /**主键id*/
    var id: String? = null,
    /**政策名称*/
    var policyName: String? = null,
    /**文号*/
    var docNum: String? = null,
    /**发布单位*/
    var issueUnit: String? = null,
    /**发布日期*/
    var issueDate: String? = null,
    /**附件*/
    var policyAtts: String? = null,
) {
    val policyAttsList: List<AttachBean>?
        get() {
            // A null, empty or whitespace-only policyAtts returns null, not an empty list.
            if (!policyAtts.isNullOrBlank()) {
                val result: List<AttachBean>? =
                    GsonUtils.fromJson(policyAtts, object : TypeToken<List<AttachBean>>() {}.type)
                return result
            }
            return null
        }
}
