package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.subject.MemberInfoBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * 校验负责人
 */
class CheckOwnerByIdCardTypeToken : TypeToken<BaseResponse<MemberInfoBean>>()
