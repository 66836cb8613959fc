/*
 * Gson TypeToken keeping the full type of a response that wraps one SubjectDetailWrapBean.
 */
package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailWrapBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

class SubjectApiQuerySubjectDetailType : TypeToken<BaseResponse<SubjectDetailWrapBean>>()
