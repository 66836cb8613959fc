/*
 * Starts a download through the system DownloadManager into the public Downloads folder and
 * returns where it will land. The file name falls back to one taken from the URL, the extension
 * falls back to one taken from that name, and the extension picks the MIME type through
 * MimeTypeUtils. The returned map is the caller's only handle on the job, because its downloadId
 * identifies the enqueued request.
 */
package core.colin.basic.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.MapUtils
import com.blankj.utilcode.util.PathUtils
import core.colin.basic.utils.app.IntentUtils

object DownloadUtils {

    /**
     * 系统下载，返回下载目录、文件名和下载ID
     * @param headers 附加的请求头
     */
    fun sysDownload(
        url: String?,
        fileName: String? = null,
        extension: String? = null,
        headers: Map<String, String>? = null
    ): Map<String, String?>? {
        // A null or blank URL returns null before the download service is touched.
        if (url.isNullOrBlank()) {
            return null
        }
        val fileNameTmp = if (fileName.isNullOrBlank()) {
            IntentUtils.getUriFileName(url)
        } else {
            fileName
        }
        val extensionTmp = if (extension.isNullOrBlank()) {
            FileUtils.getFileExtension(fileNameTmp)
        } else {
            extension
        }

        val downloadManager =
            Utils.getAppContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
        MapUtils.forAllDo(headers) { key, value ->
            request.addRequestHeader(key, value)
        }
        request.apply {
            //允许移动网络和WLAN
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            setAllowedOverRoaming(true)
            setMimeType(MimeTypeUtils.getFileMimeTypeFromExtension(extensionTmp))
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setTitle(fileNameTmp)
            setDescription("正在下载")
            setVisibleInDownloadsUi(true)
            allowScanningByMediaScanner()
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNameTmp)
        }

        // The directory and the name are returned separately, and the request above places the
        // file in the public Downloads directory under fileNameTmp.
        val filePath = PathUtils.getExternalDownloadsPath()
        // enqueue returns a Long ID, which is stored as a string, so callers must parse it back to
        // Long to query or remove the download.
        val downloadId = downloadManager.enqueue(request)
        return mapOf(
            "filePath" to filePath,
            "fileName" to fileNameTmp,
            "downloadId" to "$downloadId",
        )
    }
}
