// Stand-in for RecorderManager (com.github.MingYueChunQiu:RecorderManager, not served by any registry): only the members this app calls.
package com.mingyuechunqiu.recordermanager.feature.record;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.mingyuechunqiu.recordermanager.data.bean.RecorderOption;
import com.mingyuechunqiu.recordermanager.data.constants.RecorderManagerConstants.CameraType;

/** Records with the android.hardware.Camera API and MediaRecorder, portrait. */
class RecorderManager implements IRecorderManager {
    private Camera camera;
    private int cameraId = -1;
    private CameraType cameraType = CameraType.CAMERA_FRONT;
    private MediaRecorder recorder;

    @Override
    public Camera initCamera(CameraType type, SurfaceHolder holder) {
        int want = type == CameraType.CAMERA_FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        cameraId = -1;
        for (int i = 0; i < Camera.getNumberOfCameras() && cameraId < 0; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == want) cameraId = i;
        }
        if (cameraId < 0 && Camera.getNumberOfCameras() > 0) Camera.getCameraInfo(cameraId = 0, info);
        if (cameraId < 0) return null;
        cameraType = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? CameraType.CAMERA_FRONT : CameraType.CAMERA_BACK;
        try {
            camera = Camera.open(cameraId);
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            releaseCamera();
        }
        return camera;
    }

    @Override
    public CameraType getCameraType() {
        return cameraType;
    }

    @Override
    public boolean recordVideo(Camera camera, Surface surface, RecorderOption option) {
        if (camera == null || cameraId < 0) return false;
        try {
            recorder = new MediaRecorder();
            camera.unlock();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setProfile(CamcorderProfile.get(cameraId, CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_480P)
                    ? CamcorderProfile.QUALITY_480P : CamcorderProfile.QUALITY_LOW));
            recorder.setOrientationHint(cameraType == CameraType.CAMERA_FRONT ? 270 : 90);
            if (option.getMaxFileSize() > 0) recorder.setMaxFileSize(option.getMaxFileSize());
            recorder.setOutputFile(option.getFilePath());
            recorder.setPreviewDisplay(surface);
            recorder.prepare();
            recorder.start();
            return true;
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            camera.lock();
            return false;
        }
    }

    @Override
    public void releaseCamera() {
        if (camera == null) return;
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    @Override
    public void release() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // stopped before any frame was written
            }
            recorder.release();
            recorder = null;
        }
        releaseCamera();
    }
}
