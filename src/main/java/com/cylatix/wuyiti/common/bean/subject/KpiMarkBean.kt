package com.cylatix.wuyiti.common.bean.subject

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 审核标注
 */
@Parcelize
data class KpiMarkBean(
    var id: String? = null,
    var subjectId: String? = null,
    var collectId: String? = null,
    var typeId: String? = null,
    var itemId: String? = null,
    var groupSeq: String? = null,
    var objSeq: String? = null,
    var objShowName: String? = null,
    var kpiStem: String? = null,
    var flowNum: String? = null,
    var markContent: String? = null,
    var auditLevel: Int? = null,
    var audiLevelName: String? = null,
    var markerName: String? = null,
    var createdUser: String? = null,
    var createdTime: String? = null,
) : Parcelable
