// Stand-in for AndroidAutoSize (me.jessyan:autosize, not served by any registry): only the members this app calls.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

/**
 * Scales every activity so the screen is "design_width_in_dp" (application meta-data) dp wide;
 * without it the system density stays. Font scale follows AutoSizeConfig.
 */
public class AutoSize {
    public static void initCompatMultiProcess(Context context) {
        Application app = (Application) context.getApplicationContext();
        int designWidth = 0;
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) designWidth = info.metaData.getInt("design_width_in_dp");
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        DisplayMetrics system = app.getResources().getDisplayMetrics();
        // Worked out once at init, so a later rotation or resize keeps this value; the real
        // AutoSize recomputes from the current screen size.
        float density = designWidth > 0 ? (float) system.widthPixels / designWidth : system.density;
        float fontRatio = system.scaledDensity / system.density;
        adapt(app.getResources().getDisplayMetrics(), density, fontRatio);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(app.getResources().getDisplayMetrics(), density, fontRatio);
                adapt(activity.getResources().getDisplayMetrics(), density, fontRatio);
                if (AutoSizeConfig.getInstance().log) Log.d("AutoSize", activity.getClass().getName() + " density=" + density);
            }

            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    private static void adapt(DisplayMetrics dm, float density, float systemFontRatio) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        dm.density = density;
        dm.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        dm.scaledDensity = density * (!config.excludeFontScale ? systemFontRatio
                : config.privateFontScale > 0 ? config.privateFontScale : 1f);
    }
}
