package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceMemberPolicyBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * queryMyPolicyList 的响应类型
 */
internal class AppsModuleApiQueryMyPolicyListType1 : TypeToken<BaseResponse<List<InsuranceMemberPolicyBean>>>()
