/*
 * Gson type for a response carrying a single LoanRecordDetailBean object as its data.
 */
package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.loans.LoanRecordDetailBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

typealias LoansRecordDetailTypeToken = TypeToken<BaseResponse<LoanRecordDetailBean>>
