/*
 * Holds one appeal record, made Parcelable by @Parcelize. Every field is a nullable String,
 * including times and status. AppealRecordAdapter reads appealTypeName, appealTime and
 * handleStatus.
 */
package com.cylatix.wuyiti.user.bean.appeal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppealBean(
    val id: String?,
    val subjectId: String?,
    val subjectType: String?,
    val subjectRegionAddr: String?,
    val appealContent: String?,
    val appealTime: String?,
    val appealTypeId: String?,
    val appealTypeName: String?,
    val handleAccountId: String?,
    val handleResultDesc: String?,
    val handleStatus: String?,
    val handleTime: String?,
    val handleUserAccount: String?,
    val handleUserName: String?,
    val submitAccountId: String?,
    val submitUserMobile: String?,
    val submitUserName: String?
): Parcelable
