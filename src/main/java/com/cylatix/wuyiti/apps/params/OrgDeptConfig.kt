package com.cylatix.wuyiti.apps.params

import com.cylatix.wuyiti.common.bean.common.OrgDeptBean

/** 筛选机构部门 */
data class OrgDeptConfig(var title: String? = null,
                         var orgDeptAllList: List<OrgDeptBean>? = null,
                         var selOrgDeptList: List<OrgDeptBean>? = null
)
