/*
 * A Gson type token that preserves the nested paged GreenEnterpriseBean response type, which
 * erasure would otherwise lose.
 */
package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.subject.bean.greencate.GreenEnterpriseBean

class ZtCorpListTypeToken :TypeToken<BaseResponse<PageBean<GreenEnterpriseBean>>>() {
}
