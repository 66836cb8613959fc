/*
 * Gson type for a response whose data is a list of CollectiveMemberBean entries.
 */
package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.insurance.CollectiveMemberBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

typealias InsApplyAreaFarmerListTypeToken = TypeToken<BaseResponse<List<CollectiveMemberBean>>>
