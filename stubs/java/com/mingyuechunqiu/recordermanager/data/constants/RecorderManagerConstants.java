// Stand-in for RecorderManager (com.github.MingYueChunQiu:RecorderManager, not served by any registry): only the members this app calls.
package com.mingyuechunqiu.recordermanager.data.constants;

public class RecorderManagerConstants {
    /** Which camera records; the back one is used when the device has no front camera. */
    public enum CameraType { CAMERA_FRONT, CAMERA_BACK }
}
