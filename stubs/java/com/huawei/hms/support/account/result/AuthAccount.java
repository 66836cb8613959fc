// Stand-in for Huawei HMS Account Kit (com.huawei.hms:hwid, not served by any registry): only the members this app calls; HMS Core is not available.
package com.huawei.hms.support.account.result;

/** A signed-in Huawei account. */
public class AuthAccount {
    private final String authorizationCode, openId, unionId;

    public AuthAccount(String authorizationCode, String openId, String unionId) {
        this.authorizationCode = authorizationCode;
        this.openId = openId;
        this.unionId = unionId;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }
}
