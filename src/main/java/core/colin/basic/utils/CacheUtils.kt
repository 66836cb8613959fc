/*
 * Returns absolute paths to the app's cache and files directories, preferring external storage and
 * falling back to internal storage when it is unavailable.
 */
package core.colin.basic.utils

import java.io.File

/**
 * 应用私有的缓存与文件目录
 */
object CacheUtils {

    /**
     * 缓存目录，优先外部缓存；给了子目录名时返回并创建该子目录
     */
    fun getCacheDir(child: String? = null): String {
        val app = Utils.getApp()
        val root = app.externalCacheDir ?: app.cacheDir
        val dir = if (child.isNullOrEmpty()) root else File(root, child)
        // mkdirs' result is ignored, so the path is returned even if the directory could not be
        // created.
        dir.mkdirs()
        return dir.absolutePath
    }

    fun getFilesDir(): String {
        val app = Utils.getApp()
        return (app.getExternalFilesDir(null) ?: app.filesDir).absolutePath
    }
}
