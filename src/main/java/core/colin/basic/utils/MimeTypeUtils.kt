package core.colin.basic.utils

/**
 * 媒体类型相关工具类
 * 注意 此工具类中的mimeType仅以[FileExtension]包含的文件后缀进行判断
 */
object MimeTypeUtils {
    const val MIME_TYPE_PREFIX_VIDEO = "video"
    const val MIME_TYPE_PREFIX_AUDIO = "audio"
    const val MIME_TYPE_PREFIX_IMAGE = "image"
    fun isHasAudio(mimeType: String?): Boolean {
        return mimeType?.run {
            startsWith("audio")
        } ?: false
    }

    fun isHasVideo(mimeType: String?): Boolean {
        return mimeType?.run {
            startsWith("video")
        } ?: false
    }

    fun isHasImage(mimeType: String?): Boolean {
        return mimeType?.run {
            startsWith("image")
        } ?: false
    }

    /**
     * Returns true when the extension equals one of the listed FileExtension entries, ignoring
     * case; a null extension never equals one, so it gives false.
     */
    fun isAudio(extension: String?): Boolean {
        return extension.equals(FileExtension.M4A.extension, true) ||
                extension.equals(FileExtension.MP3.extension, true) ||
                extension.equals(FileExtension.MID.extension, true) ||
                extension.equals(FileExtension.AAC.extension, true) ||
                extension.equals(FileExtension.AMR.extension, true) ||
                extension.equals(FileExtension.XMF.extension, true) ||
                extension.equals(FileExtension.OGG.extension, true) ||
                extension.equals(FileExtension.WAV.extension, true)
    }

    fun isImage(extension: String?): Boolean {
        return extension.equals(FileExtension.JPEG.extension, true) ||
                extension.equals(FileExtension.JPG.extension, true) ||
                extension.equals(FileExtension.PNG.extension, true) ||
                extension.equals(FileExtension.AAC.extension, true) ||
                extension.equals(FileExtension.WEBP.extension, true) ||
                extension.equals(FileExtension.GIF.extension, true) ||
                extension.equals(FileExtension.BMP.extension, true) ||
                extension.equals(FileExtension.SVG.extension, true)
    }

    fun isVideo(extension: String?): Boolean {
        return extension.equals(FileExtension.MP4.extension, true) ||
                extension.equals(FileExtension.AVI.extension, true) ||
                extension.equals(FileExtension.MOV.extension, true) ||
                extension.equals(FileExtension.MPEG.extension, true) ||
                extension.equals(FileExtension.MPG.extension, true) ||
                extension.equals(FileExtension.WEBM.extension, true) ||
                extension.equals(FileExtension.M3U8.extension, true)
    }

    fun isCompressedPackage(extension: String?): Boolean {
        return extension.equals(FileExtension.ZIP.extension, true) ||
                extension.equals(FileExtension.RAR.extension, true)
    }

    /**
     * 根据文件路径获取文件格式
     * @param uriOrPath 文件Uri 或文件路径
     */
    fun getFileMimeTypeFromPath(uriOrPath: String?): String? {
        // The input needs both a slash and a dot, so a bare "a.pdf" yields null while "dir/a.pdf"
        // goes on with the extension "pdf".
        return if (uriOrPath.isNullOrBlank() ||
            uriOrPath.lastIndexOf("/") == -1 ||
            uriOrPath.lastIndexOf(".") == -1
        ) {
            null
        } else {
            // Everything after the last dot becomes the extension, so a query string after it, as
            // in "dir/a.pdf?x=1", is passed along as part of the extension.
            val index = uriOrPath.lastIndexOf(".")
            getFileMimeTypeFromExtension(uriOrPath.substring(index + 1))
        }
    }

    /**
     * 根据文件名判断MimeType 通过文件后缀判断
     * @param fileName 带后缀的文件名字符串
     */
    fun getFileMimeTypeFromFileName(fileName: String?): String? {
        // Unlike the path variant, no slash is required and a blank name is not rejected early,
        // and a name without a dot gives null.
        if (fileName == null || fileName.lastIndexOf(".") == -1) return null
        val index = fileName.lastIndexOf(".")
        val extension = fileName.substring(index + 1)
        return getFileMimeTypeFromExtension(extension)
    }

    fun getFileMimeTypeFromExtension(extension: String?): String {
        return when {
            isAudio(extension) -> {
                FileMimeType.audio.mimeType
            }
            isVideo(extension) -> {
                FileMimeType.video.mimeType
            }
            isImage(extension) -> {
                FileMimeType.image.mimeType
            }
            extension.equals(FileExtension.PDF.extension, true) -> {
                FileMimeType.pdf.mimeType
            }
            extension.equals(FileExtension.PPT.extension, true) -> {
                FileMimeType.ppt.mimeType
            }
            extension.equals(FileExtension.XLS.extension, true) -> {
                FileMimeType.xls.mimeType
            }

            extension.equals(FileExtension.DOC.extension, true) -> {
                FileMimeType.doc.mimeType
            }
            extension.equals(FileExtension.PPTX.extension, true) -> {
                FileMimeType.pptx.mimeType
            }
            extension.equals(FileExtension.XLSX.extension, true) -> {
                FileMimeType.xlsx.mimeType
            }
            extension.equals(FileExtension.DOCX.extension, true) -> {
                FileMimeType.docx.mimeType
            }
            extension.equals(FileExtension.JSON.extension, true) -> {
                FileMimeType.json.mimeType
            }
            extension.equals(FileExtension.APK.extension, true) -> {
                FileMimeType.apk.mimeType
            }
            extension.equals(FileExtension.CHM.extension, true) -> {
                FileMimeType.chm.mimeType
            }
            extension.equals(FileExtension.TXT.extension, true) -> {
                FileMimeType.plain.mimeType
            }
            extension.equals(FileExtension.HTML.extension, true) -> {
                FileMimeType.html.mimeType
            }
            extension.equals(FileExtension.ZIP.extension, true) -> {
                FileMimeType.zip.mimeType
            }
            extension.equals(FileExtension.RAR.extension, true) -> {
                FileMimeType.rar.mimeType
            }
            else -> "*/*"
        }
    }
}
