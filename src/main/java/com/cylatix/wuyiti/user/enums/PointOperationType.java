/*
 * Maps each point operation name to a display label, which is stored in the constructor and read
 * through getDesc.
 */
package com.cylatix.wuyiti.user.enums;

public enum PointOperationType {
    point_consumed("积分消费"),
    points_returned("积分退回"),
    base("基础奖励积分"),
    subject_updated("成长奖励积分"),
    customize("系统发放"),
    manual_reduction("系统核减"),
    regional_changed_clear("积分清零"),
    points_expired("积分过期"),
    order_timeout("订单超时回退"),
    ;

    private final String desc;

    PointOperationType(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans all constants and compares exact, case-sensitive names; null or an unknown name
     * returns an empty string instead of throwing as valueOf would.
     */
    public static String getDesc(String name) {
        for (PointOperationType realIdentityType : PointOperationType.values()) {
            if (realIdentityType.name().equals(name)) {
                return realIdentityType.getDesc();
            }
        }
        return "";
    }
}
