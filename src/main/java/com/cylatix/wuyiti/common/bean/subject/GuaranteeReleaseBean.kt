package com.cylatix.wuyiti.common.bean.subject

/**
 * 发布框区域
 */
data class GuaranteeReleaseBean(
    // 申请人
    var accountId: String? = null,
    var countyCode: String? = null,

    //融资类型
    var financingType: String? = null,
    // 贷款金额
    var loanAmount: String? = null,
    // 贷款期限
    var loanTerm: String? = null,
    //担保方式
    var guaranteeMode: String? = null,
    //对应的绿色项目id
    var greenProjectRefId: String? = null,
    var greenProjectRefName: String? = null,

    //担保机构
    var guaranteeOrgId: String? = null,
    //担保部门
    var guaranteeOrgDeptId: String? = null,
    //担保机构
    var guaranteeOrgName: String? = null,
    //担保部门
    var guaranteeDeptName: String? = null,

    //担保用途
    var loanPurpose: String? = null,

    //绿色款项基本报告的ID
    var baseReportId: String? = null
)
