/*
 * Post-processes a fetched collect record. It sets the requested collectId on it and fills a blank
 * subjectType from the constructor argument. It then passes the record to
 * DataProcessUtils.processCollectData and returns the same response object.
 */
package com.cylatix.wuyiti.subject.network

import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.subject.utils.DataProcessUtils

/**
 * 汇集内容数据后处理
 */
internal class QueryCollectContentFunction(val collectId: String, val subjectType: String) : (BaseResponse<KpiCollectBean>) -> BaseResponse<KpiCollectBean> {
    override fun invoke(it: BaseResponse<KpiCollectBean>): BaseResponse<KpiCollectBean> {
        it.data?.collectId = collectId//绑定collectId
        // A non-blank server value is kept, and a blank argument never overwrites anything.
        if (StringUtils.isTrimEmpty(it.data?.subjectType) && !StringUtils.isTrimEmpty(subjectType)) {
            it.data?.subjectType = subjectType
        }
        DataProcessUtils.processCollectData(it.data)//处理汇集数据
        return it
    }
}
