/*
 * Gson TypeToken keeping the full type of a response holding a CollectRecordBean list.
 */
package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

class SubjectApiQueryTownshipCollectListType : TypeToken<BaseResponse<List<CollectRecordBean>>>()
