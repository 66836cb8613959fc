/*
 * Gson type for a response whose data is a PageBean of CollectGreenProjectBean, with both generic
 * levels kept at runtime.
 */
package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.guarantee.CollectGreenProjectBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

typealias CollectGreenProjectPageTypeToken = TypeToken<BaseResponse<PageBean<CollectGreenProjectBean>>>
