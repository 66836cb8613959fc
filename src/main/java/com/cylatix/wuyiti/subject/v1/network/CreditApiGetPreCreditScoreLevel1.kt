/*
 * Reduces a subject info response whose concrete type is unknown to a map holding only its
 * predicted credit score and level. The payload is checked against four bean types in turn, and
 * each writes the same two fields under the keys predictCreditScore and predictCreditLevel. The
 * input type matches the BaseResponse<Any> that the QuerySubjectInfo mappers produce.
 */
package com.cylatix.wuyiti.subject.v1.network

import com.cylatix.wuyiti.common.bean.subject.AgriBusinessInfoBean
import com.cylatix.wuyiti.common.bean.subject.EnterpriseInfoBean
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.common.bean.subject.VillageInfoBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * 设置预测信用评分，预测信用等级
 */
private object CreditApiGetPreCreditScoreLevel1 : (BaseResponse<Any>) -> BaseResponse<Map<String, String?>> {
    override fun invoke(resp: BaseResponse<Any>): BaseResponse<Map<String, String?>> {
        val map = mutableMapOf<String, String?>()
        val infoValue = resp.data
        // Null data, or any type outside these four, matches no branch, so the result is an empty
        // map rather than an error.
        when (infoValue) {
            is SubjectDetailBean -> {
                // Keys are written even when the values are null, so a matched bean always yields
                // both keys.
                map["predictCreditScore"] = infoValue.predictCreditScore
                map["predictCreditLevel"] = infoValue.predictCreditLevel
            }
            is AgriBusinessInfoBean -> {
                map["predictCreditScore"] = infoValue.predictCreditScore
                map["predictCreditLevel"] = infoValue.predictCreditLevel
            }
            is VillageInfoBean -> {
                map["predictCreditScore"] = infoValue.predictCreditScore
                map["predictCreditLevel"] = infoValue.predictCreditLevel
            }
            is EnterpriseInfoBean -> {
                map["predictCreditScore"] = infoValue.predictCreditScore
                map["predictCreditLevel"] = infoValue.predictCreditLevel
            }
        }
        // success is called unconditionally, whatever the incoming response held.
        return BaseResponse.success(map)
    }
}
