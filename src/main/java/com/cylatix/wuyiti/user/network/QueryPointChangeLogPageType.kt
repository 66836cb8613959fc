/*
 * Keeps the nested BaseResponse<PageBean<PointDetailBean>> at runtime, so queryPointChangeLogPage
 * replies are parsed down to each point record.
 */
package com.cylatix.wuyiti.user.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.user.bean.point.PointDetailBean

internal class QueryPointChangeLogPageType :
        TypeToken<BaseResponse<PageBean<PointDetailBean>>>() {}
