/*
 * Interest rate pricing modes as bare constants, with no display text.
 */
package com.cylatix.wuyiti.apps.enums.loans;

public enum InterestRateType {
    range,//区间
    LPR;//基于一年期LPR定价
}
