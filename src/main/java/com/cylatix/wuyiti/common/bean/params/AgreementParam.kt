/*
 * Holds the data for an agreement between an institution and a person. It is passed between
 * Android components as a Parcelable that kotlinx-parcelize builds from the constructor
 * properties.
 */
package com.cylatix.wuyiti.common.bean.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 协议参数
 */
@Parcelize
data class AgreementParam(
    var orgName: String? = null, //甲方机构名称
    var orgIcon: String? = null, //甲方机构图标
    var personName: String? = null, //乙方姓名
    var personIdCard: String? = null, //乙方身份证号码
    var grantTime: String? = null, //出具协议时间

    var businessType: String? = null, //业务类型，预授信（筛查）|贷款申请（普通授信）
    var preLoanApplyId: String? = null, //筛查申请id
) : Parcelable {
    /**
     * These are the values expected in businessType. They sit outside the constructor, so they are
     * not written to the parcel.
     */
    companion object {

        /**
         * 预授信（筛查）
         */
        val BUSINESS_TYPE_PRE_CREDIT_APPLY = "pre_credit_apply"

        /**
         * 贷款申请
         */
        val BUSINESS_TYPE_LOAN_APPLY = "loan_apply"
    }

}
