/*
 * A Gson type token that preserves the list-of-UniversityBean response type for parsing.
 */
package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.subject.bean.UniversityBean

class UniversityListTypeToken : TypeToken<BaseResponse<List<UniversityBean>>>() {

}
