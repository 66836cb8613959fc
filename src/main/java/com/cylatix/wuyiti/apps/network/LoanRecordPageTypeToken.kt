/*
 * Gson type for a paged response of LoanRecordBean, keeping the element type nested in PageBean.
 */
package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.loans.LoanRecordBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

typealias LoanRecordPageTypeToken = TypeToken<BaseResponse<PageBean<LoanRecordBean>>>
