package com.cylatix.wuyiti.common.enums;

/**
 * Only three organisation kinds exist here; callers matching on name() see any new one.
 */
public enum OrgType {
    //信贷
    loan,
    //保险
    insurance,
    //担保
    guarantee
}
