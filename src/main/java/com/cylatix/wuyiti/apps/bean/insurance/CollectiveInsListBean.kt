/*
 * Holds one collective insurance application entry as nullable strings, plus an update flag;
 * @Parcelize generates Parcelable code so entries can travel in Android Bundles.
 */
package com.cylatix.wuyiti.apps.bean.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only orgDeptName and canUpdate have defaults, so callers must pass every other field, even if
 * null.
 */
@Parcelize
data class CollectiveInsListBean(
    val id: String?,
    val insApplyId: String?,
    val industryType: String?,
    val insTarget: String?,
    val orgName: String?,
    val orgDeptName: String? = null,
    val applyStatus: String?,
    val targetAddress: String?,
    val unit: String?,
    val createdTime: String?,
    val updatedTime: String?,
    val canUpdate: Boolean = false,
) : Parcelable
