/*
 * A CameraConfig that sets the image-analysis aspect ratio to 4:3 or 16:9, whichever is closer to
 * the screen's ratio. The ratio is worked out once in the constructor, so it must be set before
 * CameraX asks for any options. Preview and camera selection are left to the parent.
 */
package com.cylatix.wuyiti.user.ui.auth.config;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;

import com.king.camera.scan.config.CameraConfig;
import com.king.camera.scan.util.LogUtils;

import java.util.Locale;

public class CustomAspectRatioCameraConfig extends CameraConfig {

    /**
     * Holds an AspectRatio constant; it is set only in initTargetAspectRatio.
     */
    private int mAspectRatio;

    public CustomAspectRatioCameraConfig(Context context) {
        initTargetAspectRatio(context);
    }

    private void initTargetAspectRatio(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        final int widthPixels = displayMetrics.widthPixels;
        final int heightPixels = displayMetrics.heightPixels;

        LogUtils.d(String.format(Locale.getDefault(), "displayMetrics: %dx%d", widthPixels, heightPixels));

        // The long edge over the short edge makes the ratio independent of orientation: 1080x2400
        // gives 2.222.
        float previewRatio = (float) Math.max(widthPixels, heightPixels) / Math.min(widthPixels, heightPixels);

        // 选择与屏幕比例最接近的宽高比
        if (Math.abs(previewRatio - 4.0f / 3) < Math.abs(previewRatio - 16.0f / 9)) {
            mAspectRatio = AspectRatio.RATIO_4_3;
        } else {
            mAspectRatio = AspectRatio.RATIO_16_9;
        }
    }

    @Override
    public Preview options(Preview.Builder builder) {
        return super.options(builder);
    }

    @Override
    public CameraSelector options(CameraSelector.Builder builder) {
        return super.options(builder);
    }

    @Override
    public ImageAnalysis options(ImageAnalysis.Builder builder) {
        // 设置分析器的图像目标长宽比。注意：如果设置了分析器分辨率，则不要设置目标长宽比。
        builder.setTargetAspectRatio(mAspectRatio);
        return super.options(builder);
    }
}
