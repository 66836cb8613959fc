/*
 * Labels each award plan review state with Chinese display text, looked up by constant name.
 */
package com.cylatix.wuyiti.apps.enums.award;

public enum AwardPlanStatus {
    review("待审核"),
    reject("审核不通过"),
    pass("审核通过"),
    withdrawn("已撤回")
    ;


    private final String desc;

    AwardPlanStatus(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Exact, case-sensitive name match: "pass" gives 审核通过, while null or an unknown name gives
     * null.
     */
    public static String getStatusDesc(String status) {
        for (AwardPlanStatus s : values()) {
            if (s.name().equals(status)) {
                return s.desc;
            }
        }
        return null;
    }
}
