package core.colin.basic.utils.app

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import core.colin.basic.utils.Utils

/**
 * 跳转与应用安装检查
 */
object IntentUtils {

    /**
     * 本应用资源的Uri字符串，如 android.resource://包名/资源id
     */
    fun getUri(resId: Int): String =
        "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${Utils.getApp().packageName}/$resId"

    /**
     * url或路径中的文件名（去掉参数）
     */
    fun getUriFileName(url: String?): String? {
        if (url.isNullOrBlank()) return null
        return Uri.decode(url.substringBefore('?').substringBefore('#').trimEnd('/').substringAfterLast('/'))
            .takeIf { it.isNotEmpty() }
    }

    private fun isInstalled(context: Context?, packageName: String): Boolean = try {
        (context ?: Utils.getApp()).packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun isInstallWeixin(context: Context?) = isInstalled(context, "com.tencent.mm")

    fun isInstallAlipay(context: Context?) = isInstalled(context, "com.eg.android.AlipayGphone")

    fun isInstallUnionPay(context: Context?) = isInstalled(context, "com.unionpay")

    fun isHMSCoreInstalled(context: Context?) = isInstalled(context, "com.huawei.hwid")

    private fun start(context: Context?, intent: Intent): Boolean {
        val ctx = context ?: Utils.getApp()
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            ctx.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /**
     * 用浏览器打开网址
     */
    fun openBrowser(context: Context?, url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        return start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE))
    }

    /**
     * 打开下载目录；dirUri为空时打开系统下载列表
     */
    fun openDownloadDirectory(context: Context?, dirUri: Uri?): Boolean {
        val intent = if (dirUri == null) Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
        else Intent(Intent.ACTION_VIEW).setDataAndType(dirUri, "resource/folder")
        return start(context, intent)
    }
}
