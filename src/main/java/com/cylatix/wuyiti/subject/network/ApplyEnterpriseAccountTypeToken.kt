package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse

//申请成为企业成员
class ApplyEnterpriseAccountTypeToken : TypeToken<BaseResponse<String>>()
