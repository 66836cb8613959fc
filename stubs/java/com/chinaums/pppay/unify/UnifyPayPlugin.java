// Stand-in for the chinaums UnifyPay SDK (vendor SDK, not served by any registry): only the members this app calls; no payment is made.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.util.Log;

/** No payment channel is reachable here: a request opens nothing and the order stays unpaid on the server. */
public class UnifyPayPlugin {
    private static final UnifyPayPlugin INSTANCE = new UnifyPayPlugin();

    public static UnifyPayPlugin getInstance(Context context) {
        return INSTANCE;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        Log.w("UnifyPayPlugin", "payment channel " + request.getPayChannel() + " not available, order left unpaid");
    }
}
