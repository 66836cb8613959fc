/*
 * Gson type for a response carrying a single GuaranteeEnterpriseInfoBean object as its data.
 */
package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.guarantee.GuaranteeEnterpriseInfoBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

typealias EnterpriseInfoTypeToken = TypeToken<BaseResponse<GuaranteeEnterpriseInfoBean>>
