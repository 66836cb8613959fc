/*
 * Filters for listing collective insurance applications, each pairing a request parameter value
 * with display text.
 */
package com.cylatix.wuyiti.apps.enums.insurance;

public enum CollectiveInsQuery {

    waitAffirm("waitAffirm", "待确认申请"),
    partIn("partIn", "我参与的"),
    initiate("initiate", "我发起的"),
    /**
     * all carries a null parameter, so getParam() returns null for it.
     */
    all(null, "全部申请");

    private final String param;

    private final String desc;
    CollectiveInsQuery(String param,String desc) {
        this.param = param;
        this.desc = desc;
    }

    public String getParam() {
        return param;
    }

    public String getDesc() {
        return desc;
    }
}
