package com.cylatix.wuyiti.apps.enums.loans;

/**
 * The constant names are the fields offered for sorting.
 */
public enum LoansOrderField {
    loanLimit, // 贷款限额
    applyUserNum, // 已申请人数
    passRate // 审核通过率
    ;
}
