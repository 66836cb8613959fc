package com.cylatix.wuyiti.apps.enums.loans;

/**
 * The constants cover both the bank side and the borrower side.
 */
public enum ApplyStatus {
    wait_focus,//银行端：待关注
    wait_audit,//银行端：银行受理
    guarantee_accept,//银行端：转担保增信
    audit_failed,//银行端 审核不通过:银行拒绝受理申请
    audit_pass,//银行端 审核通过：银行通过申请
    submit,//借款人端：提交申请
    accepted,//借款人端：审核通过
    reject,//借款人端：审核不通过
    guarantee_apply_lend,//向担保单位申请放款，待申请状态
    guarantee_check_lend,//向担保单位申请放款,担保审核中
    withdrawn,//用户撤回申请
    loan,//已放款
    completed;//已完成
}
