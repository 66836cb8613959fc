/*
 * Labels each handling event of a loan application with Chinese display text, covering bank,
 * guarantor and applicant steps plus lending and completion. getStatusDesc resolves a name to its
 * text and fills in the lending party's name where the text holds a placeholder.
 */
package com.cylatix.wuyiti.apps.enums.loans;

public enum LoanHandleStatus {

    wait_focus("待关注"),//银行待关注
    wait_audit("银行受理"),//银行待受理
    guarantee_accept("转担保增信"),//担保待受理
    guarantee_accept_pass("担保同意受理"),//担保同意受理
    guarantee_accept_reject(" 担保拒绝受理"),//担保拒绝受理
    guarantee_supplement_info(" 担保补充资料"),//担保补充资料
    audit_failed("拒绝受理"),//银行审核不通过
    audit_pass("已受理"),//银行审核通过
    submit("提交申请"),//申请人提交状态
    accepted("审核通过"),//申请人，审核通过
    reject("审核不通过"),//申请人，审核不通过
    guarantee_apply_lend("待申请放款"),//借款前向保证公司：申请放款
    guarantee_check_lend("向%s申请放款"),//向放款公司申请放款
    guarantee_check_lend_pass("同意放款"),//同意放款
    guarantee_check_lend_reject("拒绝放款"),//拒绝放款
    withdrawn("用户撤回申请"),//用户撤回申请
    loan("已放款"),//已放款
    completed("已完成"),
    loan_lend_edit("编辑放款信息"),//对放款信息再次编辑
    ;


    private final String desc;

    LoanHandleStatus(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Matches case-sensitively on name(); a null or unknown status gives null. For
     * guarantee_check_lend, "%s" is replaced by gName, so gName "A" gives 向A申请放款, and a null gName
     * gives 向申请放款.
     */
    public static String getStatusDesc(String status,String gName) {
        for (LoanHandleStatus s : values()) {
            if (s.name().equals(status)) {
                // 仅该状态的描述中带有放款单位名称占位符
                if(guarantee_check_lend.name().equals(status)) {
                    return String.format(s.desc, gName==null?"":gName);
                }
                return s.desc;
            }
        }
        return null;
    }
}
