// Stand-in for Huawei HMS Account Kit (com.huawei.hms:hwid, not served by any registry): only the members this app calls; HMS Core is not available.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

public class AccountAuthManager {
    /** HMS status: the service is missing. */
    private static final int SERVICE_MISSING = 1;

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService();
    }

    /** No sign-in screen can have answered, so the result is always a failure. */
    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        // The intent is always ignored here, unlike Account Kit, which reads the sign-in result
        // that the intent carries.
        return Task.failed(new ApiException(SERVICE_MISSING, "HMS Core is not available"));
    }
}
