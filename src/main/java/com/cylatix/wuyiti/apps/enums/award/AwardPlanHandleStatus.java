/*
 * Labels each handling step of an award plan application with Chinese display text, looked up by
 * constant name.
 */
package com.cylatix.wuyiti.apps.enums.award;

public enum AwardPlanHandleStatus {
    plan_apply_submit("提交申请"),
    plan_apply_audit_reject("审核不通过"),
    plan_apply_audit_pass("审核通过"),
    plan_apply_withdrawn("撤回申请");

    ;

    private final String desc;

    AwardPlanHandleStatus(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Matches status case-sensitively against name(); a null or unknown status gives null.
     */
    public static String getStatusDesc(String status) {
        for (AwardPlanHandleStatus s : values()) {
            if (s.name().equals(status)) {
                return s.desc;
            }
        }
        return null;
    }
}
