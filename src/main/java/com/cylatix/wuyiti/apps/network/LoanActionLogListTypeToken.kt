package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.loans.LoansLogBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * 日志
 */
typealias LoanActionLogListTypeToken = TypeToken<BaseResponse<List<LoansLogBean>>>
