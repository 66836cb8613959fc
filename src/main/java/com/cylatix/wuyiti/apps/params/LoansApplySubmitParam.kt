package com.cylatix.wuyiti.apps.params

import com.cylatix.wuyiti.apps.bean.loans.SupplyChainFinanceInfoBean

/**
 * 描述 申请贷款
 */
data class LoansApplySubmitParam(
    var applySubjectType: String? = null, //申请主体（BETTER_FARMER：主体，CORPORATE：法人）
    var subjectId: String? = null, //主体id
    var baseReportId: String? = null, //资料包id（为空的话不会和土地和资产挂钩）
    var bankReportId: String? = null, //银行资料包id
    var acceptedOrgType: String? = null, //接单机构类型（SYS_ORG：机构，SYS_ORG_DEPT：部门）
    var orgId: String? = null, //接单机构orgId
    var orgDeptId: String? = null, //接单部门orgDeptId
    var guaranteeOrgDeptId: String? = null, //担保机构部门ID
    var productId: String? = null, //产品id
    var phone: String? = null, //手机号
    var unit: String? = null, //单位
    var unitNature: String? = null, //单位性质（必填）
    var familyAddr: String? = null, //现居住地址
    var loanAmount: String? = null, //申请额度
    var loanPurpose: String? = null, //贷款用途
    var loanTerm: String? = null, //贷款期限（1:1,3:3年  5:5年  7:7年 10:10年 20:20年）
    var guaranteeMode: String? = null, //担保方式（MORTGAGE:抵押担保）
    var annualIncome: String? = null,
    var corporateAnnualIncome: String? = null,
    var corporateTotalAssets: String? = null,
    var isBankLoan: String? = null,
    var expectRateMin: String? = null,
    var expectRateMax: String? = null,
    var isLoanDemand: String? = null,
    var financingType: String? = null,   //融资类型 ZHUXIAN：主贷，JIAXIAN：夹贷
    var agrRelateProjectRefId: String? = null,  //关联企业涉农项目
    var sourceType: String? = null, //项目来源（字典 agr_loan_source_type）
    var preLoanApplyId: String? = null,  //前置id
    var supplyChainFinanceInfo: SupplyChainFinanceInfoBean? = null   //供应链信息
)
