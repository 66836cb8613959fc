/*
 * Gson type for a response with a list of SubjectDetailBean as its data.
 */
package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

typealias FarmerInSubjectByPersonTypeToken = TypeToken<BaseResponse<List<SubjectDetailBean>>>
