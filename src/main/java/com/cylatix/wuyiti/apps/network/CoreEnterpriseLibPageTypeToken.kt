/*
 * Gson type for a PageBean of CoreEnterpriseBean inside BaseResponse, so parsing keeps the element
 * type of the page.
 */
package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.loans.CoreEnterpriseBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

typealias CoreEnterpriseLibPageTypeToken = TypeToken<BaseResponse<PageBean<CoreEnterpriseBean>>>
