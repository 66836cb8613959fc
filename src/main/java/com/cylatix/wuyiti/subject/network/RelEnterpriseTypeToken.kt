/*
 * A Gson type token that preserves the generic type BaseResponse<RelEnterpriseBean> despite
 * erasure.
 */
package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.subject.bean.greencate.RelEnterpriseBean

class RelEnterpriseTypeToken:TypeToken<BaseResponse<RelEnterpriseBean>>() {
}
