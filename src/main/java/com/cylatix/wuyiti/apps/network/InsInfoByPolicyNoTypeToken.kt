/*
 * Gson type for a response holding one InsuranceMemberPolicyBean rather than a list or a page.
 */
package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceMemberPolicyBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

typealias InsInfoByPolicyNoTypeToken = TypeToken<BaseResponse<InsuranceMemberPolicyBean>>
