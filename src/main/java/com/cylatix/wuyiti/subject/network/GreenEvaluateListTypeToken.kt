package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.subject.bean.greencate.GreenEnterpriseBean

/**
 * 绿色信用评价列表接口
 */
class GreenEvaluateListTypeToken : TypeToken<BaseResponse<PageBean<GreenEnterpriseBean>>>()
