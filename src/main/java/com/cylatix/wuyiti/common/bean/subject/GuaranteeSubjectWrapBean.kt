/*
 * Wraps a collected subject record with its archive id, filing status and filing time; @Parcelize
 * generates the Parcelable code so the whole bundle can be put in Bundles or Intents.
 */
package com.cylatix.wuyiti.common.bean.subject

import android.os.Parcelable

import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean

import kotlinx.parcelize.Parcelize

@Parcelize
data class GuaranteeSubjectWrapBean(
    // 采集主体
    var originalSubject: CollectRecordBean? = null,
    var collectId: String? = null, // 绿色融资档案表id

    // 入档状态
    var storageStatus: String? = null,//"未入档 “已入档”
    var storageTime: String? = null, // 入档时间
) :
    Parcelable
