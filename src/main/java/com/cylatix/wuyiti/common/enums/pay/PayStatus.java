/*
 * Payment states, each stored as a one-digit status string from "0" to "3".
 */
package com.cylatix.wuyiti.common.enums.pay;

public enum PayStatus {
    unpaid("0"), //未支付
    success("1"), //支付成功
    fail("2"), //支付失败
    close("3"); //关闭支付

    /**
     * The codes are strings, not numbers, so compare them with equals; for example, success maps
     * to "1".
     */
    private final String status;

    PayStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
