package ai.priledex

import ai.priledex.obfs.model.FileType

/**
 * Whether the user may send files in the chat, and of which types; a null field keeps the
 * SDK's default.
 */
data class PriledexFileUploadConfiguration(
    val allowFileUpload: Boolean? = null,
    val allowFileTypes: List<PriledexFileType>? = null,
)

/** The file types that the app may allow in the chat. */
enum class PriledexFileType {
    JPEG, PNG, GIF, MP4, PDF, MP3, AAC, DOC, DOCX, TXT, ZIP, RAR, SEVENZ, HTML, OGG, QUICKTIME, AVI,
    XLS, XLSX, CSV, BIN,
}

internal fun PriledexFileType.toFileType(): FileType = FileType.valueOf(name)
