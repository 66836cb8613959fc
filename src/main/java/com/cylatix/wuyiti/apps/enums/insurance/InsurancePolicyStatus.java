package com.cylatix.wuyiti.apps.enums.insurance;

/**
 * The constant names are the policy status values.
 */
public enum InsurancePolicyStatus {
    wait, //待生效状态
    expired, //已过期状态
    normal //正常状态
}
