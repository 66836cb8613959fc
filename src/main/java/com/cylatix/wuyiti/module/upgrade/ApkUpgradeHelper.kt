/*
 * Checks a server for a newer Android build and, unless asked only to check, has the
 * version-checker library show custom upgrade, progress and failure dialogs. sendRequest builds
 * the query and attaches a listener that parses the reply through fromJson; when an update exists,
 * crateUIData turns the parsed VersionInfoBean into UIData. The bean travels inside that UIData's
 * versionBundle under KEY_EXTRAS. The three dialog factories read it back to show the version name
 * and to decide whether the user may dismiss the dialog. Every builder option is set before
 * executeMission starts the work, and cancelAllMission stops it.
 */
package com.cylatix.wuyiti.module.upgrade

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.allenliu.versionchecklib.callback.APKDownloadListener
import com.allenliu.versionchecklib.core.http.HttpParams
import com.allenliu.versionchecklib.core.http.HttpRequestMethod
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder
import com.allenliu.versionchecklib.v2.builder.UIData
import com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.common.VersionInfoBean
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.module.api.service.CommonApi
import core.colin.basic.utils.Utils
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.manager.ActivityStackManager
import org.json.JSONObject
import java.io.File

object ApkUpgradeHelper {
    /**
     * Sent as the "type" query value, and also compared against the reply's errCode in fromJson,
     * so "0" means success there too.
     */
    private const val TYPE_ANDROID = "0"
    private const val TAG = "ApkUpgradeHelper"
    /**
     * Bundle key under which crateUIData stores the VersionInfoBean and every dialog factory reads
     * it back.
     */
    private const val KEY_EXTRAS = "bean"

    /**
     * @callback 回调第一个参数表示是否有新版本，第二个参数表示错误提示
     */
    fun sendRequest(onlyCheck: Boolean, callback: ((Boolean, String?) -> Unit)? = null) {
        // With onlyCheck true the callback only reports whether an update exists and no UIData is
        // produced, so no dialog follows; with onlyCheck false an update also yields UIData for
        // the dialogs.
        val httpParams = HttpParams()
        httpParams["type"] = TYPE_ANDROID
        // The module is "villager" when the app config service reports a person app, otherwise
        // "cadre".
        httpParams["module"] = if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) {
            "villager"
        } else {
            "cadre"
        }
        httpParams["channel"] = ARouter.getInstance().navigation(IAppConfigService::class.java).getChannel()
        // Builder options chained after request() are all applied before executeMission at the
        // end, which starts the request.
        AllenVersionChecker.getInstance()
            .requestVersion()
            .setRequestMethod(HttpRequestMethod.GET)
            .setRequestUrl(CommonApi.appUpgrade)
            .setRequestParams(httpParams)
            .request(object : RequestVersionListener {
                override fun onRequestVersionSuccess(
                    downloadBuilder: DownloadBuilder,
                    result: String?
                ): UIData? {
                    // Stays null on every path except the one where an update exists and onlyCheck
                    // is false.
                    var uiData: UIData? = null
                    LogUtils.dTag(TAG, "onRequestVersionSuccess:" + result)
                    try {
                        val infoBean = fromJson(result)
                        // A null bean, for example when the reply has no "data" object, counts as
                        // no new version because the comparison with true fails.
                        val hasNewVersion = infoBean?.canUpgrade(AppUtils.getAppVersionCode()) == true
                        val isForceUpgrade = infoBean?.isForceUpgrade == true
                        LogUtils.dTag(TAG, "hasNewVersion = $hasNewVersion, isForceUpgrade = $isForceUpgrade")
                        if (!hasNewVersion) {
                            callback?.invoke(false, ResUtils.getString(R.string.common_upgrade_version_lastest))
                        } else {
                            // With onlyCheck true the callback gets (true, null) and uiData stays
                            // null.
                            if (onlyCheck) {
                                callback?.invoke(true, null)
                            } else {
                                // Only a forced upgrade gets a listener, and when invoked it
                                // finishes every activity on the stack; otherwise the listener is
                                // cleared to null.
                                downloadBuilder.setForceUpdateListener(if (isForceUpgrade) {
                                    {
                                        ActivityStackManager.getInstance().finishAllActivity()
                                    }
                                } else {
                                    null
                                })
                                callback?.invoke(true, null)
                                // The callback runs before uiData is assigned, so it learns of the
                                // update before the result is returned to the library.
                                uiData = crateUIData(infoBean)
                            }
                        }
                    } catch (e: Exception) {
                        // Any parse or server error is routed through the failure handler, so the
                        // callback receives (false, message) and null is returned.
                        onRequestVersionFailure(e.message)
                    }
                    return uiData
                }

                // Also called directly from the catch block above, not only by the library.
                override fun onRequestVersionFailure(message: String?) {
                    LogUtils.eTag(TAG, "onRequestVersionFailure:" + message)
                    callback?.invoke(false, message)
                }
            })
            .setShowNotification(false)
            .setSilentDownload(false)
            .setShowDownloadingDialog(true)
            .setShowDownloadFailDialog(true)
            .setForceRedownload(true)
            .setRunOnForegroundService(!(Build.VERSION.SDK_INT >= 34))
            .setCustomVersionDialogListener(createCustomDialogOne())
            .setCustomDownloadingDialogListener(createCustomDownloadingDialog())
            .setCustomDownloadFailedListener(createCustomDownloadFailedDialog())
            .setApkDownloadListener(createAPKDownloadListener())
            .executeMission(Utils.getAppContext())
    }

    /**
     * Blank input and a non-success errCode both throw; the message is errMessage from the reply
     * or the data-error string resource.
     */
    private fun fromJson(json: String?): VersionInfoBean? {
        if (StringUtils.isTrimEmpty(json)) {
            throw Exception(ResUtils.getString(R.string.common_data_error))
        } else {
            // getString throws when "errCode" or "errMessage" is missing, and that exception also
            // reaches the catch in sendRequest.
            val jsonObject = JSONObject(json)
            val errCode = jsonObject.getString("errCode")
            val errMsg = jsonObject.getString("errMessage")
            if (TYPE_ANDROID == errCode) {
                // 数据获取成功
                val jsonObjData = jsonObject.optJSONObject("data")
                // optJSONObject returns null when "data" is absent, and that null is passed to
                // GsonUtils as is.
                return GsonUtils.fromJson(jsonObjData?.toString(), VersionInfoBean::class.java)
            } else {
                throw Exception(errMsg)
            }
        }
    }


    /**
     * A null bean yields UIData with null content and download URL and puts null into the bundle.
     */
    private fun crateUIData(bean: VersionInfoBean?): UIData {
        val headers: MutableMap<String, String> = LinkedHashMap()
        headers["Referer"] = "https://www.download-site.example"
        val uiData = UIData.create()
        uiData.title = ResUtils.getString(R.string.common_upgrade_title)
        uiData.content = bean?.updateContent
        uiData.downloadUrl = bean?.downloadUrl
        uiData.apkDownloadHeader = headers
        // If versionBundle were null the bean is not stored, and the dialogs then show just "V"
        // and treat the upgrade as not forced.
        uiData.versionBundle?.putParcelable(KEY_EXTRAS, bean)
        return uiData
    }

    /**
     * The library creates the dialog once with getCustomDownloadingDialog and then calls updateUI
     * with each new progress value.
     */
    private fun createCustomDownloadingDialog(): CustomDownloadingDialogListener {
        return object : CustomDownloadingDialogListener {
            override fun getCustomDownloadingDialog(
                context: Context,
                progress: Int,
                versionBundle: UIData
            ): Dialog {
                val baseDialog = AppCompatDialog(context)
                // Unlike the other two dialogs, this one can never be dismissed, whether or not
                // the upgrade is forced.
                baseDialog.setCancelable(false)
                baseDialog.setCanceledOnTouchOutside(false)
                baseDialog.setContentView(R.layout.dialog_update_download_progress)
                baseDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                baseDialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                val tv_title = baseDialog.findViewById<TextView>(R.id.tv_title)
                val tv_app_version = baseDialog.findViewById<TextView>(R.id.tv_app_version)
                val tv_msg = baseDialog.findViewById<TextView>(R.id.tv_msg)

                tv_title?.text = versionBundle.title

                // A stored versionName of "1.2.0" shows "V1.2.0"; a missing bean or name shows
                // only "V".
                tv_app_version?.text =
                    "V${(versionBundle.versionBundle.getParcelable(KEY_EXTRAS) as VersionInfoBean?)?.versionName ?: ""}"
                tv_msg?.text = versionBundle.content
                tv_msg?.movementMethod = LinkMovementMethod.getInstance()
                return baseDialog
            }

            /**
             * Views are looked up again on each call; a null view is skipped, so a layout without
             * pb or tv_progress just shows no progress.
             */
            override fun updateUI(dialog: Dialog, progress: Int, versionBundle: UIData) {
                val tv_progress = dialog.findViewById<TextView>(R.id.tv_progress)
                val pb = dialog.findViewById<ProgressBar>(R.id.pb)
                pb?.progress = progress
                tv_progress?.text = ResUtils.getString(R.string.versionchecklib_progress, progress)
            }
        }
    }

    /**
     * A forced upgrade, read from the stored bean, makes the dialog non-cancelable and hides its
     * cancel view; without a bean the upgrade counts as not forced.
     */
    private fun createCustomDialogOne(): CustomVersionDialogListener {
        return CustomVersionDialogListener { context: Context, data: UIData ->
            val garneeYear = (data.versionBundle.getParcelable(KEY_EXTRAS) as VersionInfoBean?)?.isForceUpgrade ?: false
            val baseDialog = AppCompatDialog(context)
            // Back press and outside touch are blocked only when garneeYear is true.
            baseDialog.setCancelable(!garneeYear)
            baseDialog.setCanceledOnTouchOutside(!garneeYear)
            baseDialog.setContentView(R.layout.dialog_update_new_version)
            baseDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            baseDialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val tv_title = baseDialog.findViewById<TextView>(R.id.tv_title)
            val tv_app_version = baseDialog.findViewById<TextView>(R.id.tv_app_version)
            val tv_msg = baseDialog.findViewById<TextView>(R.id.tv_msg)
            val tv_cancel = baseDialog.findViewById<View>(R.id.versionchecklib_version_dialog_cancel)

            tv_title?.text = data.title

            tv_app_version?.text =
                "V${(data.versionBundle.getParcelable(KEY_EXTRAS) as VersionInfoBean?)?.versionName ?: ""}"
            tv_msg?.text = data.content
            tv_msg?.movementMethod = LinkMovementMethod.getInstance()
            // The view id follows the library's naming, so the library can presumably bind its own
            // handling to it.
            tv_cancel?.visibility = if (garneeYear) View.GONE else View.VISIBLE
            baseDialog
        }
    }

    /**
     * For a forced upgrade the failure dialog is non-cancelable and hides both the cancel view and
     * the divider next to it.
     */
    private fun createCustomDownloadFailedDialog(): CustomDownloadFailedListener {
        return CustomDownloadFailedListener { context: Context, uiData: UIData ->
            val garneeYear = (uiData.versionBundle.getParcelable(KEY_EXTRAS) as VersionInfoBean?)?.isForceUpgrade ?: false
            val baseDialog = AppCompatDialog(context)
            baseDialog.setCancelable(!garneeYear)
            baseDialog.setCanceledOnTouchOutside(!garneeYear)
            baseDialog.setContentView(R.layout.dialog_update_download_failed)
            val cancel = baseDialog.findViewById<View>(R.id.versionchecklib_failed_dialog_cancel)
            val line = baseDialog.findViewById<View>(R.id.view_line)
            // The divider is hidden together with the cancel view so no stray line remains when
            // only one action is visible.
            cancel?.visibility = if (garneeYear) View.GONE else View.VISIBLE
            line?.visibility = if (garneeYear) View.GONE else View.VISIBLE
            baseDialog
        }
    }

    /**
     * Progress and success callbacks do nothing; only a failure is logged.
     */
    private fun createAPKDownloadListener(): APKDownloadListener {
        return object : APKDownloadListener {
            override fun onDownloading(progress: Int) {}
            override fun onDownloadSuccess(file: File?) {}
            override fun onDownloadFail() {
                LogUtils.eTag(TAG, "apk download fail")
            }
        }
    }

    /**
     * Stops work started by sendRequest through the shared AllenVersionChecker instance.
     */
    fun cancelAllMission() {
        AllenVersionChecker.getInstance().cancelAllMission()
    }
}
