// Stand-in for the MPAndroidChart library (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.utils;

import android.content.Context;

public class Utils {
    private static float sDensity = 1f;

    /** Takes the screen density, with which sizes given in dp are turned into pixels. */
    public static void init(Context context) {
        sDensity = context.getResources().getDisplayMetrics().density;
    }

    public static float convertDpToPixel(float dp) {
        return dp * sDensity;
    }
}
