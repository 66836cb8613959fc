package com.cylatix.wuyiti.common.enums.pay;

/**
 * Constant names are the values passed around, so renames change the stored value.
 */
public enum PayType {
    //应用支付
    app,
    //付款码
    payCode,
    //小程序
    mini;
}
