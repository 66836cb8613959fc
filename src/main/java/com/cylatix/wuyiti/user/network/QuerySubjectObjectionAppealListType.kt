package com.cylatix.wuyiti.user.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.user.bean.appeal.AppealBean

/**
 * 类型
 */
class QuerySubjectObjectionAppealListType :
    TypeToken<BaseResponse<MutableList<AppealBean>>>() {}
