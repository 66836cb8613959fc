/*
 * Household residence states, each pairing a status code with a description that getStatusDesc
 * looks up by code.
 */
package com.cylatix.wuyiti.common.enums.subject;

public enum ResidenceStatus {
    in("in","在户"),
    out("out","户籍已迁出"),
    other("other","其他");

    private final String status;
    private final String desc;

    ResidenceStatus(String status,String desc) {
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
     * Null or unknown codes fall through the scan and return null.
     */
    public static String getStatusDesc(String status){
        for (ResidenceStatus auditStatus : values()) {
            if(auditStatus.status.equals(status)){
                return auditStatus.desc;
            }
        }
        return null;
    }
}
