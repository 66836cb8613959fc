/*
 * Captures the generic type BaseResponse<List<CollectTempBean>> so Gson can parse that response
 * despite type erasure.
 */
package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.collect.CollectTempBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

class SubjectApiQueryMyExTempListType : TypeToken<BaseResponse<List<CollectTempBean>>>()
