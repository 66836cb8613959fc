package com.cylatix.wuyiti.apps.bean.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 集中投保结果中的自然人参保人
 */
@Parcelize
data class NatualResultCover(
    var name: String? = null,
    var idCard: String? = null
) : Parcelable
