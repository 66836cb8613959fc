package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanFormBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * queryPublicityDetailPage 的响应类型
 */
class AppsModuleApiQueryPublicityDetailPageType1 : TypeToken<BaseResponse<PageBean<IndustryAwardPlanFormBean>>>()
