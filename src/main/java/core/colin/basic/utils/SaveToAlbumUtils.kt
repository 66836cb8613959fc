package core.colin.basic.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

/**
 * 保存图片到系统相册
 */
object SaveToAlbumUtils {

    fun saveBitmapToAlbum(context: Context?, bitmap: Bitmap?): Boolean {
        if (bitmap == null) return false
        val resolver = (context ?: Utils.getApp()).contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return try {
            val ok = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
            if (!ok) resolver.delete(uri, null, null)
            ok
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            false
        }
    }
}
