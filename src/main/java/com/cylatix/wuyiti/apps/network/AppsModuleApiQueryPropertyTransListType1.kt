package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.trade.PropertyTransBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * queryPropertyTransList 的响应类型
 */
internal class AppsModuleApiQueryPropertyTransListType1 : TypeToken<BaseResponse<PageBean<PropertyTransBean>>>()
