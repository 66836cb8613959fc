package core.colin.basic.utils

/**
 * 文件后缀（不带点）
 */
enum class FileExtension(val extension: String) {
    M4A("m4a"), MP3("mp3"), MID("mid"), AAC("aac"), AMR("amr"), XMF("xmf"), OGG("ogg"), WAV("wav"),
    JPEG("jpeg"), JPG("jpg"), PNG("png"), WEBP("webp"), GIF("gif"), BMP("bmp"), SVG("svg"),
    MP4("mp4"), AVI("avi"), MOV("mov"), MPEG("mpeg"), MPG("mpg"), WEBM("webm"), M3U8("m3u8"),
    PDF("pdf"), PPT("ppt"), XLS("xls"), DOC("doc"), PPTX("pptx"), XLSX("xlsx"), DOCX("docx"),
    TXT("txt"), HTML("html"), JSON("json"), APK("apk"), CHM("chm"), ZIP("zip"), RAR("rar")
}
