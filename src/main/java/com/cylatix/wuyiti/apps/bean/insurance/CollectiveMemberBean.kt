/*
 * Holds one member's identity, household and contact details as mutable nullable strings, tied to
 * an application through insApplyId; @Parcelize lets instances pass between Android components.
 */
package com.cylatix.wuyiti.apps.bean.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so an empty instance can be built and filled in later. isSelected
 * is parcelled too, and because it is in the constructor, toggling it changes equals and hashCode.
 */
@Parcelize
data class CollectiveMemberBean(
    var accountId: String? = null,
    var personId: String? = null,       // 个人标识号（Person ID）
    var subjectId: String? = null,      // 主体标识号（Subject ID）
    var name: String? = null,
    var idType: String? = null,         // 证件类型
    var idCard: String? = null,         // 证件号码
    var isOwner: String? = null,        // 是否户主
    var ownerRelType: String? = null,   // 与户主关系
    var residenceStatus: String? = null,// 常住情况
    var farmerAttr: String? = null,     // 是否农户
    var mobile: String? = null,         // 联系方式
    var insApplyId: String? = null,     // 集体投保申请标识号
    var isSelected: Boolean = false
) : Parcelable
