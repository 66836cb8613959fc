package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.subsidy.SysPolicyBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * querySysPolicyList 的响应类型
 */
internal class AppsModuleApiQuerySysPolicyListType1 : TypeToken<BaseResponse<PageBean<SysPolicyBean>>>()
