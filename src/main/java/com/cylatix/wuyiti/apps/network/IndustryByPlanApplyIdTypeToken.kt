/*
 * Gson type for a response whose data is a list of IndustryDetailBean.
 */
package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.award.IndustryDetailBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

typealias IndustryByPlanApplyIdTypeToken = TypeToken<BaseResponse<List<IndustryDetailBean>>>
