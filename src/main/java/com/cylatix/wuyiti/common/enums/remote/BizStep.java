package com.cylatix.wuyiti.common.enums.remote;

/**
 * The steps are listed in the order a payment goes through.
 */
public enum BizStep {
    //选择支付渠道
    choosePayChannel,
    //提交支付
    submitPay,
    //跳到小程序用户授权
    jumpMini,
    //支付结果返回
    payResult,


}
