/*
 * Gson TypeToken that keeps the full type of a response holding a SubjectSearchBean list.
 */
package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.subject.SubjectSearchBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

class SubjectApiQueryNewAgriculturalByNameType : TypeToken<BaseResponse<List<SubjectSearchBean>>>()
