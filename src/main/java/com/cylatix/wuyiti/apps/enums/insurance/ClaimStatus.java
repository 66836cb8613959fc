/*
 * Lists the states an insurance claim can be in, each with Chinese display text; it offers no
 * lookup by name.
 */
package com.cylatix.wuyiti.apps.enums.insurance;

public enum ClaimStatus {
    wait_accept("待受理"),
    wait_survey("待查勘"),
    wait_identify("待鉴定"),
    wait_claim("待赔付"),
    claim_paid("已赔付"),
    fail_accept("受理不通过"),
    fail_identify("鉴定不通过"),
    withdrawn("已撤回");
    private String desc;

    ClaimStatus(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
