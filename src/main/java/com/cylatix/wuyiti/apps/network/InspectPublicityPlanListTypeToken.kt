/*
 * Gson type for a response whose data is a flat, unpaged list of IndustryAwardPlanResultBean.
 */
package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanResultBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

typealias InspectPublicityPlanListTypeToken = TypeToken<BaseResponse<List<IndustryAwardPlanResultBean>>>
