package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.subsidy.SubsidyBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * querySubsidyList 的响应类型
 */
class AppsModuleApiQuerySubsidyListType1 : TypeToken<BaseResponse<PageBean<SubsidyBean>>>()
