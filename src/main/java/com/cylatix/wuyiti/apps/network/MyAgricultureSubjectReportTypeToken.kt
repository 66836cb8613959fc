/*
 * Gson type for a response whose data is a list of NewAgriReportInfoBean entries.
 */
package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.subject.NewAgriReportInfoBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

typealias MyAgricultureSubjectReportTypeToken = TypeToken<BaseResponse<List<NewAgriReportInfoBean>>>
