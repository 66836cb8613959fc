package com.cylatix.wuyiti.apps.enums.loans;

/**
 *  担保方式
 */
public enum GuaranteeMode {
    /**
     * The constant names are the guarantee mode values.
     */
    guarantee,//担保
    credit,//信用
    pledge,//质押
    mortgage;//抵押
}
