/*
 * Two actions for a dishonesty event, each carrying a fixed string code ("0" for deduct, "1" for
 * dishonest) that getAction returns.
 */
package com.cylatix.wuyiti.subject.enums;

/**
 * 失信事件
 *
 */
public enum DishonestEventAction {

    /**
     * 减分
     */
    deduct("0"),

    /**
     * 失信
     */
    dishonest("1"),
    ;

    DishonestEventAction(String action) {
        this.action = action;
    }

    private final String action;

    public String getAction() {
        return action;
    }
}
