package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.subject.bean.greencate.GreenEnterpriseBean

/**
 *
 * 查询企业列表
 */
class QueryEnterpriseListTypeToken : TypeToken<BaseResponse<PageBean<GreenEnterpriseBean>>>()
