/*
 * Static helpers for runtime permissions, with two ways to ask. The fragment way sends a request
 * whose answer the caller reads back with requestPermissionsResult. The activity way registers a
 * one-off result callback and reports to a PermissionListener. The permission-set getters pick
 * names by API level, so callers ask for a set rather than naming permissions themselves.
 */
package org.weldera.common.manager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运行时权限：检查、申请与结果判断
 */
public class PermissionManager {

    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    public interface PermissionListener {
        void permissionGranted(String[] permission);

        void permissionDenied(String[] permission);
    }

    /**
     * 存储权限（Android 13起为媒体图片权限）
     */
    public static String[] getStoragePermissions() {
        // READ_MEDIA_IMAGES covers images only; video needs its own permission, which
        // getMediaPermissions adds.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * 相册图片与视频权限
     */
    public static String[] getMediaPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return getStoragePermissions();
    }

    /**
     * 相机、录音与媒体权限（录制视频）
     */
    public static String[] getCameraRecordMediaPermissions() {
        // Camera and audio come first, followed by the media set for this API level, so API 33 and
        // above yields four names. The list is a new ArrayList because Arrays.asList returns a
        // fixed-size list on which addAll would throw.
        List<String> list = new ArrayList<>(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO));
        list.addAll(Arrays.asList(getMediaPermissions()));
        return list.toArray(new String[0]);
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * @return true when every permission is granted; null or empty asks for nothing
     */
    public static boolean checkPermission(Context context, String[] permissions) {
        if (permissions == null) return true;
        // Stops at the first missing permission, so a mixed array returns false without checking
        // the rest.
        for (String permission : permissions) {
            if (!checkPermission(context, permission)) return false;
        }
        return true;
    }

    /**
     * The result arrives in the fragment's onRequestPermissionsResult.
     */
    public static void requestPermission(Fragment fragment, String permission, int requestCode) {
        requestPermissions(fragment, new String[]{permission}, requestCode);
    }

    @SuppressWarnings("deprecation")
    public static void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        // The answer reaches the fragment's onRequestPermissionsResult with the same requestCode.
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * Asks through the activity's result registry; the listener gets the granted list when all
     * are granted, otherwise the denied ones.
     */
    @SuppressWarnings("unchecked")
    public static void requestPermissions(FragmentActivity activity, String[] permissions, PermissionListener listener) {
        // When there is nothing to ask, or everything is already granted, permissionGranted is
        // called at once, before this method returns. A null array is reported as an empty one.
        if (permissions == null || permissions.length == 0 || checkPermission(activity, permissions)) {
            if (listener != null) listener.permissionGranted(permissions == null ? new String[0] : permissions);
            return;
        }
        // A one-element array lets the lambda reach the launcher it is being passed to; a plain
        // local would not yet be assigned and must be effectively final.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // The key includes System.nanoTime so each call registers its own entry. This overload
        // takes no LifecycleOwner, so the entry stays until it is unregistered.
        launcher[0] = activity.getActivityResultRegistry().register("permission_" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // Unregistering first frees the registry entry whatever follows, including
                    // when the listener is null.
                    launcher[0].unregister();
                    List<String> denied = new ArrayList<>();
                    for (String permission : permissions) {
                        Boolean granted = result.get(permission);
                        // A permission missing from the result map counts as denied, which also
                        // covers an empty map.
                        if (granted == null || !granted) denied.add(permission);
                    }
                    if (listener == null) return;
                    if (denied.isEmpty()) {
                        listener.permissionGranted(permissions);
                    } else {
                        listener.permissionDenied(denied.toArray(new String[0]));
                    }
                });
        launcher[0].launch(permissions);
    }

    /**
     * @return whether permission was granted in an onRequestPermissionsResult answer
     */
    public static boolean requestPermissionsResult(String permission, String[] permissions, int[] grantResults) {
        // Walks both arrays in step up to the shorter length; a permission that is not found gives
        // false.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (permissions[i].equals(permission)) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        return false;
    }

    /**
     * @return whether every one of wanted was granted in an onRequestPermissionsResult answer
     */
    public static boolean requestPermissionsResult(String[] wanted, String[] permissions, int[] grantResults) {
        // Every wanted name must be present and granted; an empty wanted array returns true.
        for (String permission : wanted) {
            if (!requestPermissionsResult(permission, permissions, grantResults)) return false;
        }
        return true;
    }
}
