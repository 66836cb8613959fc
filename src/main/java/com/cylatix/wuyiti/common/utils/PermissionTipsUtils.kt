/*
 * Shows a permission-explanation dialog before asking Android for runtime permissions, and reports
 * the outcome through a Boolean callback. Callers pass either short comma-separated tokens, which
 * are mapped to manifest permission names, or manifest names directly. The flow has three steps:
 * an already-granted check that skips the dialog, the dialog itself, and a request made through
 * PermissionManager on a FragmentActivity. When the user cancels the dialog, only the optional
 * cancel callback runs and the Boolean callback is not invoked.
 */
package com.cylatix.wuyiti.common.utils

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.R

import core.colin.basic.utils.Utils

import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.manager.PermissionManager
import org.weldera.common.utils.ToastMaker

object PermissionTipsUtils {


    /**
     *权限提示弹框
     * @param permissions string权限，多个权限逗号分隔
     * @param permissionDesc 自定义权限描述
     * @param isForce 是否强制显示弹框
     */
    fun permissionTipsDialog(
        context: Context,
        permissions: String?,
        permissionDesc: String? = null,
        isForce: Boolean = false,
        cancelCallback : (() -> Unit)? = null,
        permissionCallback: (Boolean) -> Unit
    ) {
        // Tokens are converted first, so unknown tokens are silently dropped before the check and
        // the request.
        permissionTipsDialog(
            context,
            toManifestPermission(permissions),
            permissionDesc,
            isForce,
            cancelCallback,
            permissionCallback
        )
    }

    @JvmStatic
    @JvmOverloads
    fun permissionTipsDialog(
        context: Context,
        permissions: Array<String>?,
        permissionDesc: String? = null,
        isForce: Boolean = false,
        cancelCallback : (() -> Unit)? = null,
        permissionCallback: (Boolean) -> Unit
    ) {
        // If everything is already granted, the callback gets true right away and no dialog is
        // shown.
        if (PermissionManager.checkPermission(context, permissions)) {
            //已具备权限
            permissionCallback.invoke(true)
            return
        }
        // isForce is passed inverted as the dialog builder's second argument.
        TipNewDialog.with(context, !isForce)
            .title(R.string.common_dialog_permission_tips)
            .message(
                if (StringUtils.isTrimEmpty(permissionDesc)) {
                    // A null, empty or whitespace-only description falls back to the default text.
                    getDefaultPermissionDesc(permissions)
                } else {
                    permissionDesc
                }
            )
            .noText(R.string.common_dialog_permission_close)
            .yesText(R.string.common_dialog_permission_next)
            .onNo {
                //取消
                cancelCallback?.invoke()
            }.onYes {
                //请求权限
                requestPermission(context, permissions, permissionCallback)
            }.show()
    }

    fun requestPermission(
        context: Context,
        permissions: Array<String>?,
        permissionCallback: (Boolean) -> Unit
    ) {
        // The context is resolved to an activity, because the permission request needs a
        // FragmentActivity.
        val activity = Utils.getActivity(context)
        if (activity !is FragmentActivity) {
            // For a non-FragmentActivity context, false is reported without any request being
            // made.
            permissionCallback.invoke(false)
            return
        }
        PermissionManager.requestPermissions(
            activity,
            permissions,
            object : PermissionManager.PermissionListener {
                override fun permissionGranted(permission: Array<out String>) {
                    permissionCallback.invoke(true)
                }

                override fun permissionDenied(permission: Array<out String>) {
                    //权限被拒绝
                    ToastMaker.showLong(R.string.common_dialog_permission_description_go_setting)
                    // On denial, a toast pointing the user to settings is shown before false is
                    // reported.
                    permissionCallback.invoke(false)
                }
            }
        )
    }

    private fun getDefaultPermissionDesc(permissions: Array<String>?): String {
        // Returns the same fixed text whatever the permissions are.
        val desc = StringBuilder()
        desc.append("应用想使用您的权限，用于提供基础服务")
        return desc.toString()
    }

    /**
     * 权限是否已授予
     * @return 授权结果的字符串形式
     */
    fun isPermissionsGranted(context: Context, permissions: String?):String {
        val ss = toManifestPermission(permissions)
        // The Boolean result is returned as the string "true" or "false".
        return PermissionManager.checkPermission(context,ss).toString()
    }

    private fun toManifestPermission(permissions: String?): Array<String> {
        val manifestPermissions = mutableListOf<String>()
        permissions?.let {
            // Tokens are split on commas only, so a token with surrounding spaces, such as "
            // camera", matches no case and is dropped.
            val permissionData = permissions.split(",")
            permissionData.filter { it.isNotBlank() }.forEach {
                // One token can add several permissions, and duplicates are kept:
                // "camera,location" gives CAMERA, FINE, COARSE, FINE.
                when (it) {
                    "camera" -> {
                        //相机权限
                        manifestPermissions.add(android.Manifest.permission.CAMERA)
                        //相机权限时同时加上定位权限
                        manifestPermissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION)
                    }

                    "phone" -> {
                        //打电话
                        manifestPermissions.add(android.Manifest.permission.CALL_PHONE)
                    }

                    "location" -> {
                        //定位
                        manifestPermissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                        manifestPermissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION)
                    }

                    "record" -> {
                        //录音
                        manifestPermissions.add(android.Manifest.permission.RECORD_AUDIO)
                        //录音时同时加上读取电话状态权限
                        manifestPermissions.add(android.Manifest.permission.READ_PHONE_STATE)
                    }

                }

            }
        }
        // A null input, or one with no known tokens, yields an empty array.
        return manifestPermissions.toTypedArray()
    }
}
