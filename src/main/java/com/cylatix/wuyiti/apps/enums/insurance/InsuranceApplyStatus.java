package com.cylatix.wuyiti.apps.enums.insurance;

/**
 * The constant names are the stored status values.
 */
public enum InsuranceApplyStatus {
    submit, //提交
    confirmed, //确认
    not_accepted, //未受理
    accepted,  //已受理
    pass, //已通过
    reject //被拒
}
