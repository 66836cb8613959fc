/*
 * A Parcelable jump type and session id, both passed explicitly and both nullable.
 */
package com.cylatix.wuyiti.common.bean.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginJumpParam(
    val jumpType : String?,
    val sessionId: String?
) : Parcelable
