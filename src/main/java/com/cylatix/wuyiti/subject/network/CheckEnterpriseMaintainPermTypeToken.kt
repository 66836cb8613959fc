package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse

//校验当前用户是否拥有企业维护权限
class CheckEnterpriseMaintainPermTypeToken : TypeToken<BaseResponse<Boolean>>()
