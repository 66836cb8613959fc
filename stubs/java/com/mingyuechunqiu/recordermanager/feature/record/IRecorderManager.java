// Stand-in for RecorderManager (com.github.MingYueChunQiu:RecorderManager, not served by any registry): only the members this app calls.
package com.mingyuechunqiu.recordermanager.feature.record;

import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.mingyuechunqiu.recordermanager.data.bean.RecorderOption;
import com.mingyuechunqiu.recordermanager.data.constants.RecorderManagerConstants.CameraType;

public interface IRecorderManager {
    /** Opens the camera (the other one if the wanted one is missing) and starts its preview on the holder; null if none opens. */
    Camera initCamera(CameraType type, SurfaceHolder holder);

    /** The camera initCamera actually opened. */
    CameraType getCameraType();

    /** Starts recording from the camera; false if the recorder could not start. */
    boolean recordVideo(Camera camera, Surface surface, RecorderOption option);

    void releaseCamera();

    /** Stops recording and releases the recorder and the camera. */
    void release();
}
