package com.cylatix.wuyiti.common.bean.apps

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 办理记录（贷款、保险、理赔的处理流程）
 */
@Parcelize
data class HandleRecordBean(
    var handleTime: String? = null,
    var handler: String? = null,
    var orgName: String? = null,
    var handleResult: String? = null,
    var handleDes: String? = null,
    var guaranteeDeptName: String? = null,
) : Parcelable
