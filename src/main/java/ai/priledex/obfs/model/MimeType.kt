/*
 * Lists the MIME type strings that the chat's files use, and each constant carries its exact
 * string in value. Some formats appear under two strings, so code that maps a received string back
 * to a constant has to accept either one. The companion object implements MimeTypeCatalog, so
 * MimeType itself can be passed where a catalog is expected.
 */
package ai.priledex.obfs.model

/**
 * The MIME types of the files that the chat sends and receives.
 */
enum class MimeType(val value: String) {
    IMAGE_JPEG("image/jpeg"),
    IMAGE_PNG("image/png"),
    IMAGE_GIF("image/gif"),
    VIDEO_MP4("video/mp4"),
    VIDEO_QUICKTIME("video/quicktime"),
    /**
     * AVI has two entries, video/avi and video/x-msvideo, and both name the same format.
     */
    VIDEO_AVI("video/avi"),
    VIDEO_X_MSVIDEO("video/x-msvideo"),
    APPLICATION_PDF("application/pdf"),
    AUDIO_MPEG("audio/mpeg"),
    AUDIO_AAC("audio/aac"),
    AUDIO_OGG("audio/ogg"),
    AUDIO_X_SPEEX_OGG("audio/x-speex+ogg"),
    APPLICATION_MSWORD("application/msword"),
    APPLICATION_VND_OPENXMLFORMATS_OFFICEDOCUMENT_WORDPROCESSINGML_DOCUMENT("application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    TEXT_PLAIN("text/plain"),
    TEXT_RICHTEXT("text/richtext"),
    APPLICATION_ZIP("application/zip"),
    APPLICATION_X_ZIP_COMPRESSED("application/x-zip-compressed"),
    APPLICATION_VND_RAR("application/vnd.rar"),
    APPLICATION_X_RAR_COMPRESSED("application/x-rar-compressed"),
    APPLICATION_X_7Z_COMPRESSED("application/x-7z-compressed"),
    TEXT_HTML("text/html"),
    APPLICATION_VND_MS_EXCEL("application/vnd.ms-excel"),
    APPLICATION_VND_OPENXMLFORMATS_OFFICEDOCUMENT_SPREADSHEETML_SHEET("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
    TEXT_CSV("text/csv"),
    APPLICATION_OCTET_STREAM("application/octet-stream");

    companion object : MimeTypeCatalog
}

/** Where a MIME type is looked up by file name (see getMimeType). */
interface MimeTypeCatalog
