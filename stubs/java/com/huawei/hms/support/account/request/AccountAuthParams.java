// Stand-in for Huawei HMS Account Kit (com.huawei.hms:hwid, not served by any registry): only the members this app calls; HMS Core is not available.
package com.huawei.hms.support.account.request;

/** What a sign-in asks for. */
public class AccountAuthParams {
    final boolean id;

    AccountAuthParams(boolean id) {
        this.id = id;
    }
}
