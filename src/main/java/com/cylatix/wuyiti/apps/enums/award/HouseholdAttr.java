/*
 * Labels the three household categories with Chinese display text, resolved from the constant
 * name.
 */
package com.cylatix.wuyiti.apps.enums.award;

public enum HouseholdAttr {
    monitor("监测户"),poverty("脱贫户"),exit("退出户");

    private String desc;

    HouseholdAttr(String desc) {
        this.desc = desc;
    }

    public String getDesc(){
        return desc;
    }

    /**
     * Returns null when attr is null or names no constant.
     */
    public static String getAttrDesc(String attr) {
        for (HouseholdAttr a : values()) {
            if (a.name().equals(attr)) {
                return a.desc;
            }
        }
        return null;
    }
}
