// Stand-in for the chinaums UnifyPay SDK (vendor SDK, not served by any registry): only the members this app calls; no payment is made.
package com.chinaums.pppay.unify;

/** A payment order: channel ("01" WeChat mini program, "04" Alipay mini program) and the server's pay data. */
public class UnifyPayRequest {
    private String payChannel, payData;

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getPayData() {
        return payData;
    }

    public void setPayData(String payData) {
        this.payData = payData;
    }
}
