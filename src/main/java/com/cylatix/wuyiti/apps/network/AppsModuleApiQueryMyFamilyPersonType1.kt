package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.common.FamilyBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * queryMyFamilyPerson 的响应类型
 */
internal class AppsModuleApiQueryMyFamilyPersonType1 : TypeToken<BaseResponse<List<FamilyBean>>>()
