/*
 * Gson TypeToken for a response whose data is a String-to-String map.
 */
package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse

class SubjectApiQuerySubjectPredictCreditType : TypeToken<BaseResponse<Map<String, String>>>()
