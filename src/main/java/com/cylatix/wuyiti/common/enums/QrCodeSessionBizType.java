/*
 * Business types for QR-code sessions. Each type holds a short type string, and getBizType
 * resolves that string from a request path.
 */
package com.cylatix.wuyiti.common.enums;

public enum QrCodeSessionBizType {
    WEB_LOGIN("webLogin"), // pc端 扫码登录系统
    LEGAL_PERSON_AUTH("legalPersonAuth");

    /**
     * Not final, so a call to setType changes the shared constant for the whole program, and later
     * getType and getBizType calls return the new value.
     */
    private String type;

    QrCodeSessionBizType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The path must match exactly. For example, "/qrcode/session/webLogin" gives "webLogin", while
     * a trailing slash, any other path or null gives null.
     */
    public static String getBizType(String path) {
        if ("/qrcode/session/webLogin".equals(path)) {
            return QrCodeSessionBizType.WEB_LOGIN.getType();
        } else if ("/qrcode/session/legalPersonAuth".equals(path)) {
            return QrCodeSessionBizType.LEGAL_PERSON_AUTH.getType();
        }
        return null;
    }
}
