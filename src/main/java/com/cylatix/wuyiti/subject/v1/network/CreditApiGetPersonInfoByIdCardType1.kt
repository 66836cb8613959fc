/*
 * Gson TypeToken subclass that keeps the generic type BaseResponse<MemberInfoBean> past erasure so
 * it can be used for parsing.
 */
package com.cylatix.wuyiti.subject.v1.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.subject.MemberInfoBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

private class CreditApiGetPersonInfoByIdCardType1 : TypeToken<BaseResponse<MemberInfoBean>>() {

}
