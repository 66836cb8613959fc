// Stand-in for Huawei HMS Account Kit (com.huawei.hms:hwid, not served by any registry): only the members this app calls; HMS Core is not available.
package com.huawei.hms.support.account.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.account.result.AuthAccount;

/** Without HMS Core silent sign-in fails, and the sign-in intent reaches no app. */
public class AccountAuthService {
    public Task<AuthAccount> silentSignIn() {
        return Task.failed(new IllegalStateException("HMS Core is not available"));
    }

    public Intent getSignInIntent() {
        return new Intent("com.huawei.hms.account.SIGN_IN");
    }
}
