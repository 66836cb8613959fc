// Stand-in for the UnionPay control (vendor jar, not served by any registry): only the members this app calls; no payment is made.
package com.unionpay;

import android.content.Context;
import android.util.Log;

/** The UnionPay app is not reachable here: starting a payment opens nothing, so it counts as cancelled and the order stays unpaid. */
public class UPPayAssistEx {
    public static void startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        // Only logs; the real call opens the UnionPay payment screen.
        Log.w("UPPayAssistEx", "UnionPay not available, payment " + orderInfo + " cancelled");
    }
}
