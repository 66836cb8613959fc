/*
 * Gson TypeToken for a response whose data is a single Int.
 */
package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse

class SubjectApiQueryUnderChangeCountBySubjectType : TypeToken<BaseResponse<Int>>()
