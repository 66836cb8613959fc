package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.insurance.ClaimRecordBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * queryMyClaimList 的响应类型
 */
internal class AppsModuleApiQueryMyClaimListType1 : TypeToken<BaseResponse<List<ClaimRecordBean>>>()
