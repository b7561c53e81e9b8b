package ai.priledex.obfs.model

/**
 * The type of a file that a message carries, as the chat screen shows it.
 */
internal enum class ChatFileType {
    JPEG, PNG, GIF, MP4, PDF, MP3, AAC, DOC, DOCX, TXT, ZIP, RAR, ZIP7, HTML, SPX, MOV, AVI, XLS,
    XLSX, CSV, UNKNOWN,
}
