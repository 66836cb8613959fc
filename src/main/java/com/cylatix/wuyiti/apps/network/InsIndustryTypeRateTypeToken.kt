/*
 * Gson type for a response whose data is a list of InsuranceInfoBean.
 */
package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceInfoBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

typealias InsIndustryTypeRateTypeToken = TypeToken<BaseResponse<List<InsuranceInfoBean>>>
