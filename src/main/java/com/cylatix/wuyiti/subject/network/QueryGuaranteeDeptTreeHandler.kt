/*
 * Runs OrgDeptBean.handleOrgDeptLevel on the department list in the response data, then returns
 * the same response object.
 */
package com.cylatix.wuyiti.subject.network

import com.cylatix.wuyiti.common.bean.common.OrgDeptBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * 保函职能部门树 数据后处理
 */
internal object QueryGuaranteeDeptTreeHandler : (BaseResponse<List<OrgDeptBean>>) -> BaseResponse<List<OrgDeptBean>> {
    override fun invoke(it: BaseResponse<List<OrgDeptBean>>): BaseResponse<List<OrgDeptBean>> {
        OrgDeptBean.handleOrgDeptLevel(it.data)
        return it
    }

}
