package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.common.OrgDeptBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * 保函职能部门树
 */
class QueryGuaranteeDeptTreeTypeToken : TypeToken<BaseResponse<MutableList<out OrgDeptBean>>>()
