/*
 * Indicator dimensions, each holding a display description returned by getDesc.
 */
package com.cylatix.wuyiti.common.enums.subject;

public enum  KpiDimension {

    negative_info("负面信息"),

    other("其他");

    private final String desc;
    KpiDimension(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
