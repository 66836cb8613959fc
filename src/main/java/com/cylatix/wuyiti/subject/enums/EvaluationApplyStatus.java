/*
 * Status values for a credit application, each tied to a lowercase string returned by getStatus,
 * so trueStatus yields "true" and falseStatus yields "false" rather than the constant names.
 */
package com.cylatix.wuyiti.subject.enums;

/**
 * 授信申请状态
 *
 */
public enum EvaluationApplyStatus {

    /**
     * 是
     */
    trueStatus("true"),

    /**
     * 撤回
     */
    withdraw("withdraw"),

    /**
     * 否
     */
    falseStatus("false"),
    ;

    private final String status;

    EvaluationApplyStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
