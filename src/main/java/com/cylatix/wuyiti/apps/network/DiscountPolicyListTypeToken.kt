/*
 * Gson type for a response whose data is a plain list of LoansPolicyBean.
 */
package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.loans.LoansPolicyBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

typealias DiscountPolicyListTypeToken = TypeToken<BaseResponse<List<LoansPolicyBean>>>
