package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.loans.ProductBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * queryVisualLoanListByArea 的响应类型
 */
internal class AppsModuleApiQueryVisualLoanListByAreaType1 : TypeToken<BaseResponse<PageBean<ProductBean>>>()
