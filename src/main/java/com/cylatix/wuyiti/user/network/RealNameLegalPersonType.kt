/*
 * Gson type token for the BaseResponse<String> reply of realNameLegalPerson.
 */
package com.cylatix.wuyiti.user.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse

internal class RealNameLegalPersonType : TypeToken<BaseResponse<String>>() {}
