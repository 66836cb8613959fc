/*
 * Gson TypeToken keeping the full type of a response holding a CreditSubjectWrapBean list.
 */
package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

class SubjectApiQuerySubjectForChangeType : TypeToken<BaseResponse<List<CreditSubjectWrapBean>>>()
