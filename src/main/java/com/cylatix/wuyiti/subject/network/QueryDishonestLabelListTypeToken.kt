package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.subject.bean.dishonest.DishonestTypeBean

/**查询失信标签列表 */
class QueryDishonestLabelListTypeToken : TypeToken<BaseResponse<List<DishonestTypeBean>>>()
