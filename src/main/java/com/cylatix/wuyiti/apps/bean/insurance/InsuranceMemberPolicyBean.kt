package com.cylatix.wuyiti.apps.bean.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 家庭成员的保单
 */
@Parcelize
data class InsuranceMemberPolicyBean(
    var id: String? = null,
    var policyNo: String? = null,
    // 投保方式: group 集中投保
    var insureMode: String? = null,
    // expired / normal
    var policyStatus: String? = null,
    var industryType: String? = null,
    var insTarget: String? = null,
    var unit: String? = null,
    var actualInsuredQuantity: String? = null,
    var insuranceStartTime: String? = null,
    var insuranceEndTime: String? = null,
    var subjectType: String? = null,
    var name: String? = null,
    var idCard: String? = null,
    var businessName: String? = null,
    var socialCreditCode: String? = null,
    var bankAccount: String? = null,
    var bank: String? = null,
    var createdTime: String? = null
) : Parcelable
