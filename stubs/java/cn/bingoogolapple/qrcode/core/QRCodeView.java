// Stand-in for the BGAQRCode library (not served by any registry): only the members this app calls.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

/**
 * A camera preview under a scan box. startCamera opens the back camera (the delegate hears of a
 * failure); startSpotAndShowRect shows the box and hands preview frames to decode() until a code is
 * found, telling the delegate the result and when the scene turns dark or light again.
 */
public abstract class QRCodeView extends FrameLayout implements Camera.PreviewCallback {
    private final TextureView mPreview;
    private final ScanBoxView mScanBoxView;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Delegate mDelegate;
    private Camera mCamera;
    private boolean mSpotting;
    private boolean mDecoding;
    private Boolean mDark;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPreview = new TextureView(context);
        mScanBoxView = new ScanBoxView(context);
        addView(mPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScanBoxView.setVisibility(GONE);
    }

    /** Reads a code from a grey-scale (Y plane) frame, or returns null. */
    protected abstract String decode(byte[] data, int width, int height);

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void startCamera() {
        if (mCamera != null) return;
        try {
            mCamera = Camera.open();
            if (mCamera == null) throw new RuntimeException("no back camera");
            SurfaceTexture texture = mPreview.getSurfaceTexture();
            mCamera.setPreviewTexture(texture != null ? texture : new SurfaceTexture(0));
            mCamera.startPreview();
        } catch (Exception e) {
            stopCamera();
            if (mDelegate != null) mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        mSpotting = false;
        mScanBoxView.setVisibility(GONE);
        if (mCamera == null) return;
        mCamera.setPreviewCallback(null);
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
    }

    public void startSpotAndShowRect() {
        mScanBoxView.setVisibility(VISIBLE);
        mSpotting = true;
        if (mCamera != null) mCamera.setPreviewCallback(this);
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        if (!mSpotting || mDecoding || data == null) return;
        Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width, height = size.height;
        long sum = 0;
        for (int i = 0; i < width * height; i += 16) sum += data[i] & 0xff;
        final boolean dark = sum / Math.max(1, width * height / 16) < 60;
        mDecoding = true;
        new Thread(() -> {
            final String result = decode(data, width, height);
            mMainHandler.post(() -> {
                mDecoding = false;
                if (mDelegate == null || !mSpotting) return;
                if (mDark == null || mDark != dark) {
                    mDark = dark;
                    mDelegate.onCameraAmbientBrightnessChanged(dark);
                }
                if (result != null) {
                    mSpotting = false;
                    mDelegate.onScanQRCodeSuccess(result);
                }
            });
        }).start();
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
