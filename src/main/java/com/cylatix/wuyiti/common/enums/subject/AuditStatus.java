/*
 * Lists audit states, each pairing a stored status code with a display description. Through
 * IPageTitle the code serves as the page value and the description as the page title, and
 * getAuditDesc maps a code back to its description.
 */
package com.cylatix.wuyiti.common.enums.subject;

import core.colin.basic.utils.listener.IPageTitle;

public enum AuditStatus implements IPageTitle {
    all("all","全部状态"),
    custom_update("custom_update","更新中"),
    draft("draft","待提交"),
    review("review","待审核"),
    pass("pass","已通过"),
    reject("reject","已驳回"),
    autoPass("autoPass","自动审核通过");

    private final String status;
    private final String desc;

    AuditStatus(String status,String desc) {
        this.status = status;
        this.desc = desc;
    }

    public String getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * equals is called on the constant's code, so a null argument never matches and returns null,
     * as an unknown code does.
     */
    public static String getAuditDesc(String status){
        for (AuditStatus auditStatus : values()) {
            if(auditStatus.status.equals(status)){
                return auditStatus.desc;
            }
        }
        return null;
    }

    @Override
    public String getPageTitle() {
        return desc;
    }

    @Override
    public String getPageValue() {
        return status;
    }
}
