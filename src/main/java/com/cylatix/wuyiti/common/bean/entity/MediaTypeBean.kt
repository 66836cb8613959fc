/*
 * Builds a media record from a file path by guessing a MIME type from the path's extension, and
 * picks which stored path of a LocalMedia to use. forMediaType sets only path and mimeType, so
 * size and duration stay 0. Every listed image extension maps to the JPEG type, and every listed
 * audio or video extension maps to the MP4 type.
 */
package com.cylatix.wuyiti.common.bean.entity

import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.entity.LocalMedia

data class MediaTypeBean(
    var mimeType: String? = null, var path: String? = null, var size: Long = 0L, var duration: Long = 0L
) {

    companion object {
        const val MIME_TYPE_IMAGE = "image/jpeg"
        const val MIME_TYPE_VIDEO = "video/mp4"
        const val CUSTOM_FLAG_DATA = "true"
        const val PNG = ".png"
        const val GIF = ".gif"
        const val JPEG = ".jpeg"
        const val JPG = ".jpg"
        const val BMP = ".bmp"
        const val WEBP = ".webp"

        const val MP4 = ".mp4"
        const val WAV = ".wav"
        const val AVI = ".avi"
        const val MP3 = ".mp3"
        const val AMR = ".amr"

        fun forMediaType(path: String): MediaTypeBean {
            val media = MediaTypeBean()
            media.path = path
            val mimeType: String? = getMimeType(path)
            media.mimeType = mimeType
            return media
        }

        /**
         * Returns null for a blank path, a path with no '/', or an unlisted extension; e.g.
         * "/sd/a/IMG.PNG" gives the last segment "IMG.PNG", then ".PNG" lowercased to ".png", then
         * image/jpeg.
         */
        private fun getMimeType(path: String): String? {
            if (StringUtils.isTrimEmpty(path)) {
                return null
            }
            var mimeType: String? = null
            if (path.lastIndexOf("/") != -1) {
                val format = path.substring(path.lastIndexOf("/"))
                val targetFormat = format.replace("/", "")
                if (!StringUtils.isTrimEmpty(targetFormat)) {
                    if (targetFormat.lastIndexOf(".") != -1) {
                        val targetStr =
                            targetFormat.substring(targetFormat.lastIndexOf(".")).lowercase()
                        when (targetStr) {
                            JPEG, WEBP, PNG, BMP, GIF, JPG -> return MIME_TYPE_IMAGE
                            MP4, AVI, MP3, AMR, WAV -> mimeType = MIME_TYPE_VIDEO
                        }
                    }
                }
            }
            return mimeType
        }

        /**
         * Uses cutPath when cut but not compressed, realPath when neither, and compressPath
         * whenever compressed, even if also cut.
         */
        fun getLocalMediaPath(media: LocalMedia): String? {
            return if (media.isCut() && !media.isCompressed()) {
                media.cutPath
            } else if (!media.isCut() && !media.isCompressed()) {
                media.realPath
            } else {
                media.compressPath
            }
        }
    }
}
