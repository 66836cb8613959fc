package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.subject.bean.greencate.GreenCateLevel1Bean

/**
 *获取绿色分类树
 */
class GetGreenIndCategoryTreeTypeToken : TypeToken<BaseResponse<List<GreenCateLevel1Bean>>>()
