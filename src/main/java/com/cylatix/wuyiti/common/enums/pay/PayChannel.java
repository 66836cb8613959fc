/*
 * Payment channels, each with a Chinese description; one of them is points deduction.
 */
package com.cylatix.wuyiti.common.enums.pay;

public enum PayChannel {
    weChat("微信支付"),
    alipay("支付宝支付"),
    points("积分抵扣"),
    uac("云闪付");

    private final String desc;

    PayChannel(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Looks up a channel by its exact constant name. For example, "alipay" gives 支付宝支付, while an
     * unknown key, a key in different case, or null gives null.
     */
    public static String getDesc(String key) {
        for (PayChannel payChannel : PayChannel.values()) {
            if (payChannel.name().equals(key)) {
                return payChannel.getDesc();
            }
        }
        return null;
    }
}
