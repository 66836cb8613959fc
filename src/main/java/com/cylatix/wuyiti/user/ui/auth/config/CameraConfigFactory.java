/*
 * Builds a CameraConfig that depends on the shorter screen edge and is pinned to one lens
 * direction. Each branch makes an anonymous subclass whose CameraSelector options add
 * requireLensFacing before deferring to the parent config.
 */
package com.cylatix.wuyiti.user.ui.auth.config;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.camera.core.CameraSelector;

import com.king.camera.scan.config.CameraConfig;
import com.king.camera.scan.config.ResolutionCameraConfig;

public class CameraConfigFactory {

    /**
     * Throws as well as being private, so even reflective construction fails.
     */
    private CameraConfigFactory() {
        throw new AssertionError();
    }

    /**
     * 创建默认的相机配置，根据屏幕短边选择分辨率
     */
    public static CameraConfig createDefaultCameraConfig(Context context, int lensFacing) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // With a 1080x2400 screen, minEdge is 1080, which is not above 1080, so the 720 branch is
        // chosen; 1440x3200 takes the first branch.
        int minEdge = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        CameraConfig cameraConfig;
        if (minEdge > 1080) {
            cameraConfig = new ResolutionCameraConfig(context) {
                @Override
                public CameraSelector options(CameraSelector.Builder builder) {
                    // lensFacing is passed straight to CameraX, such as
                    // CameraSelector.LENS_FACING_BACK.
                    builder.requireLensFacing(lensFacing);
                    return super.options(builder);
                }
            };
        } else if (minEdge > 720) {
            cameraConfig = new ResolutionCameraConfig(context, 720) {
                @Override
                public CameraSelector options(CameraSelector.Builder builder) {
                    builder.requireLensFacing(lensFacing);
                    return super.options(builder);
                }
            };
        } else {
            // Screens with a short edge of 720 or less get an aspect-ratio config instead of a
            // resolution config.
            cameraConfig = new CustomAspectRatioCameraConfig(context) {
                @Override
                public CameraSelector options(CameraSelector.Builder builder) {
                    builder.requireLensFacing(lensFacing);
                    return super.options(builder);
                }
            };
        }
        return cameraConfig;
    }
}
