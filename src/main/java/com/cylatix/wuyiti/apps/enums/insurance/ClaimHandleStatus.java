/*
 * Labels each handling event of an insurance claim with Chinese display text. material_incomplete
 * and uninsured_liability share their names with the IdentifyFailReason constants, so they
 * separate a failed identification by its reason.
 */
package com.cylatix.wuyiti.apps.enums.insurance;

public enum ClaimHandleStatus {
    wait_accept("提交申请"),
    withdrawn("撤回申请"),
    wait_survey("受理通过"),
    fail_accept("受理不通过"),
    wait_identify("已上传理赔查勘报告"),
    material_incomplete("鉴定不通过，理赔材料不完整"),
    uninsured_liability("无保险责任"),
    wait_claim("鉴定通过"),
    claim_paid("已赔付");

    private String desc;

    ClaimHandleStatus(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * A null or unknown status gives null.
     */
    public static String geClaimHandleStatusDesc(String status) {
        for (ClaimHandleStatus s : values()) {
            if (s.name().equals(status)) {
                return s.desc;
            }
        }
        return null;
    }
}
