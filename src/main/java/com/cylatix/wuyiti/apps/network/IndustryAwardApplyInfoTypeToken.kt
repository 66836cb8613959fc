/*
 * Gson type for a response carrying one IndustryAwardPlanDetailBean, captured through the generic
 * superclass of the TypeToken.
 */
package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanDetailBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

typealias IndustryAwardApplyInfoTypeToken = TypeToken<BaseResponse<IndustryAwardPlanDetailBean>>
