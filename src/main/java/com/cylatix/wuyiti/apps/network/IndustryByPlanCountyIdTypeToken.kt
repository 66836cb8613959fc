/*
 * Gson type for a response listing IndustryAwardProjectBean items, kept as a full parameterized
 * type.
 */
package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardProjectBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

typealias IndustryByPlanCountyIdTypeToken = TypeToken<BaseResponse<List<IndustryAwardProjectBean>>>
