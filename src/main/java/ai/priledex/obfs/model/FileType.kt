package ai.priledex.obfs.model

/**
 * The file types that the chat can send; [UNKNOWN] for a file of any other type.
 */
enum class FileType {
    JPEG, PNG, GIF, MP4, PDF, MP3, AAC, DOC, DOCX, TXT, ZIP, RAR, SEVENZ, HTML, OGG, QUICKTIME, AVI,
    XLS, XLSX, CSV, BIN, UNKNOWN,
}
