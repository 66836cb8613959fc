/*
 * Enumerates the actions an audit log entry records; each constant carries a string identical to
 * its own name, and getAction returns that string.
 */
package com.cylatix.wuyiti.common.enums.subject;

/**
 * 审核日志的操作动作（operationAction）
 */
public enum AuditAction {
    credit_submit_update("credit_submit_update"),
    credit_submit_audit("credit_submit_audit"),
    credit_re_submit_audit("credit_re_submit_audit"),
    credit_audit_withdraw("credit_audit_withdraw"),
    credit_audit_pass("credit_audit_pass"),
    credit_audit_reject("credit_audit_reject"),
    credit_auto_pass("credit_auto_pass");

    private final String action;

    AuditAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
