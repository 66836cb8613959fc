package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanResultBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * queryPublicityPlanList 的响应类型
 */
class AppsModuleApiQueryPublicityPlanListType1 : TypeToken<BaseResponse<List<IndustryAwardPlanResultBean>>>()
