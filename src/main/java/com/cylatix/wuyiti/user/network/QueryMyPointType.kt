/*
 * Gson type token that parses UserApi.queryMyPoint replies as BaseResponse<PointStatBean>.
 */
package com.cylatix.wuyiti.user.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.user.bean.point.PointStatBean

internal class QueryMyPointType : TypeToken<BaseResponse<PointStatBean>>() {}
