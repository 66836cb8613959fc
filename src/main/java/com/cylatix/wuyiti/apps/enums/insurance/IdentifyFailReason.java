/*
 * Reasons an insurance claim can fail identification, each with Chinese display text, resolved
 * from the constant name.
 */
package com.cylatix.wuyiti.apps.enums.insurance;

public enum IdentifyFailReason {
    material_incomplete("理赔材料不完整"),
    uninsured_liability("本次报案不属于保险责任");

    private String desc;

    IdentifyFailReason(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * A null or unknown reason gives null.
     */
    public static String getReasonDesc(String reason) {
        for (IdentifyFailReason r : values()) {
            if (r.name().equals(reason)) {
                return r.desc;
            }
        }
        return null;
    }
}
