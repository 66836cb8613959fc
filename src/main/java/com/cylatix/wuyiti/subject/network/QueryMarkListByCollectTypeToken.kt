package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.subject.KpiMarkBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

//根据采集数据查询备注列表
class QueryMarkListByCollectTypeToken : TypeToken<BaseResponse<List<KpiMarkBean>>>()
