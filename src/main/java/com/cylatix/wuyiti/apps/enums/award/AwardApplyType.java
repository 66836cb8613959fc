package com.cylatix.wuyiti.apps.enums.award;

/**
 * 奖补申请类型
 */
public enum AwardApplyType {
    /**
     * Each constant's name is the type value itself. This enum has no separate code or description
     * field.
     */
    plan, // 计划申请
    check  // 验收申请
}
