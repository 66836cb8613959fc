/*
 * A Gson type token that preserves the list-of-CollectRecordBean response type for parsing.
 */
package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

class VillageCollectListTypeToken : TypeToken<BaseResponse<List<CollectRecordBean>>>() {
}
