/*
 * Maps named file kinds to MIME type strings, and MimeTypeUtils reads these mimeType values when
 * converting an extension. The image, video, audio and text entries hold wildcard subtypes that
 * stand for a whole family.
 */
package core.colin.basic.utils

/**
 * 文件MimeType
 */
enum class FileMimeType(val mimeType: String) {
    image("image/*"),
    video("video/*"),
    audio("audio/*"),
    plain("text/plain"),
    html("text/html"),
    text("text/*"),
    chm("application/x-chm"),
    json("application/json"),
    apk("application/vnd.android.package-archive"),
    pdf("application/pdf"),
    doc("application/msword"),
    ppt("application/vnd.ms-powerpoint"),
    xls("application/vnd.ms-excel"),
    docx("application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    pptx("application/vnd.openxmlformats-officedocument.presentationml.presentation"),
    xlsx("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
    zip("application/zip"),
    rar("application/x-rar-compressed")
}
