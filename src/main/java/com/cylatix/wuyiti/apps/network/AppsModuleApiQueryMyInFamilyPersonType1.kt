package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.common.FamilyBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * queryMyInFamilyPerson 的响应类型
 */
internal class AppsModuleApiQueryMyInFamilyPersonType1 : TypeToken<BaseResponse<List<FamilyBean>>>()
