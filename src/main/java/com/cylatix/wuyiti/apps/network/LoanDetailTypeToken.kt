/*
 * Gson type for a response carrying one ProductDetailBean as its data.
 */
package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.loans.ProductDetailBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

typealias LoanDetailTypeToken = TypeToken<BaseResponse<ProductDetailBean>>
