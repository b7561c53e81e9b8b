/*
 * Maps every FileType to a MimeTypes value built from one MimeType and a list of further MimeType
 * values, which is empty for most types. The when expression has no else branch, so it has to list
 * every FileType, and a new FileType constant will not compile until a branch is added here. Each
 * call builds a new MimeTypes.
 */
package ai.priledex.obfs.model

// FileType -> MimeTypes mapper
internal fun FileType.toMimeType(): MimeTypes = when (this) {
    FileType.JPEG -> MimeTypes(MimeType.IMAGE_JPEG, emptyList())
    FileType.PNG -> MimeTypes(MimeType.IMAGE_PNG, emptyList())
    FileType.GIF -> MimeTypes(MimeType.IMAGE_GIF, emptyList())
    FileType.MP4 -> MimeTypes(MimeType.VIDEO_MP4, emptyList())
    FileType.PDF -> MimeTypes(MimeType.APPLICATION_PDF, emptyList())
    FileType.MP3 -> MimeTypes(MimeType.AUDIO_MPEG, emptyList())
    FileType.AAC -> MimeTypes(MimeType.AUDIO_AAC, emptyList())
    FileType.DOC -> MimeTypes(MimeType.APPLICATION_MSWORD, emptyList())
    FileType.DOCX -> MimeTypes(MimeType.APPLICATION_VND_OPENXMLFORMATS_OFFICEDOCUMENT_WORDPROCESSINGML_DOCUMENT, emptyList())
    // TXT is one of five types with a non-empty extra list, TEXT_RICHTEXT beside TEXT_PLAIN; ZIP,
    // RAR, OGG and AVI are the other four.
    FileType.TXT -> MimeTypes(MimeType.TEXT_PLAIN, listOf(MimeType.TEXT_RICHTEXT))
    FileType.ZIP -> MimeTypes(MimeType.APPLICATION_ZIP, listOf(MimeType.APPLICATION_X_ZIP_COMPRESSED))
    FileType.RAR -> MimeTypes(MimeType.APPLICATION_VND_RAR, listOf(MimeType.APPLICATION_X_RAR_COMPRESSED))
    FileType.SEVENZ -> MimeTypes(MimeType.APPLICATION_X_7Z_COMPRESSED, emptyList())
    FileType.HTML -> MimeTypes(MimeType.TEXT_HTML, emptyList())
    FileType.OGG -> MimeTypes(MimeType.AUDIO_OGG, listOf(MimeType.AUDIO_X_SPEEX_OGG))
    FileType.QUICKTIME -> MimeTypes(MimeType.VIDEO_QUICKTIME, emptyList())
    FileType.AVI -> MimeTypes(MimeType.VIDEO_AVI, listOf(MimeType.VIDEO_X_MSVIDEO))
    FileType.XLS -> MimeTypes(MimeType.APPLICATION_VND_MS_EXCEL, emptyList())
    FileType.XLSX -> MimeTypes(MimeType.APPLICATION_VND_OPENXMLFORMATS_OFFICEDOCUMENT_SPREADSHEETML_SHEET, emptyList())
    FileType.CSV -> MimeTypes(MimeType.TEXT_CSV, emptyList())
    // BIN and UNKNOWN give the same content, APPLICATION_OCTET_STREAM with no extras, so the
    // result alone cannot tell them apart.
    FileType.BIN -> MimeTypes(MimeType.APPLICATION_OCTET_STREAM, emptyList())
    FileType.UNKNOWN -> MimeTypes(MimeType.APPLICATION_OCTET_STREAM, emptyList())
}
