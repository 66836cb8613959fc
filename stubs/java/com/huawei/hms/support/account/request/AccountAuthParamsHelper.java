// Stand-in for Huawei HMS Account Kit (com.huawei.hms:hwid, not served by any registry): only the members this app calls; HMS Core is not available.
package com.huawei.hms.support.account.request;

public class AccountAuthParamsHelper {
    private boolean id;

    /** Ask for the user's openId / unionId. */
    public AccountAuthParamsHelper setId() {
        id = true;
        return this;
    }

    public AccountAuthParams createParams() {
        return new AccountAuthParams(id);
    }
}
