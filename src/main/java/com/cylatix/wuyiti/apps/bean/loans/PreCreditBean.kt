/*
 * Carries one organization's pre-credit amounts as nullable strings, each defaulting to null.
 */
package com.cylatix.wuyiti.apps.bean.loans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so a Bundle can carry this
 * bean.
 */
@Parcelize
data class PreCreditBean(
    var id: String? = null,
    var orgId: String? = null,
    var orgIcon: String? = null,
    var orgName: String? = null,
    var preCreditAmt: String? = null,           //额度
    var hasLendAmt: String? = null,
    var freezeCreditAmt: String? = null
) : Parcelable
