/*
 * Chooses a MIME type for a file from the text after the last dot in its name, lowercased and
 * compared against known extensions. It returns APPLICATION_OCTET_STREAM when no extension
 * matches.
 */
package ai.priledex.domain.model

import ai.priledex.obfs.model.MimeType
import ai.priledex.obfs.model.MimeTypeCatalog

/** Maps the file name's extension to a MIME type, falling back to octet-stream. */
fun MimeTypeCatalog.getMimeType(fileName: String): MimeType {
    // substringAfterLast returns the whole name when it contains no dot, so "README" is tested as
    // "readme". By the same rule "photo.Final.JPG" yields "jpg" and "notes." yields an empty
    // string.
    val fileExtension = fileName.substringAfterLast('.').lowercase()
    // Branches are checked in order with string equality, so an extension string listed in two
    // branches would resolve to the first one.
    return when (fileExtension) {
        // Five JPEG spellings share one result.
        FileExtensions.jpeg.extension,
        FileExtensions.jpg.extension,
        FileExtensions.jfif.extension,
        FileExtensions.pjpeg.extension,
        FileExtensions.pjp.extension -> MimeType.IMAGE_JPEG

        FileExtensions.png.extension -> MimeType.IMAGE_PNG

        FileExtensions.gif.extension -> MimeType.IMAGE_GIF

        FileExtensions.mp4.extension -> MimeType.VIDEO_MP4

        FileExtensions.pdf.extension -> MimeType.APPLICATION_PDF

        FileExtensions.mp3.extension -> MimeType.AUDIO_MPEG

        FileExtensions.aac.extension -> MimeType.AUDIO_AAC

        FileExtensions.doc.extension -> MimeType.APPLICATION_MSWORD

        FileExtensions.docx.extension ->
            MimeType.APPLICATION_VND_OPENXMLFORMATS_OFFICEDOCUMENT_WORDPROCESSINGML_DOCUMENT

        FileExtensions.txt.extension -> MimeType.TEXT_PLAIN

        FileExtensions.rtf.extension -> MimeType.TEXT_RICHTEXT

        FileExtensions.zip.extension -> MimeType.APPLICATION_ZIP

        FileExtensions.rar.extension -> MimeType.APPLICATION_VND_RAR

        FileExtensions.s.extension -> MimeType.APPLICATION_X_ZIP_COMPRESSED

        // Both the four- and three-letter HTML extensions give TEXT_HTML.
        FileExtensions.html.extension,
        FileExtensions.htm.extension -> MimeType.TEXT_HTML

        FileExtensions.mov.extension -> MimeType.VIDEO_QUICKTIME

        FileExtensions.avi.extension -> MimeType.VIDEO_X_MSVIDEO

        FileExtensions.xls.extension -> MimeType.APPLICATION_VND_MS_EXCEL

        FileExtensions.xlsx.extension ->
            MimeType.APPLICATION_VND_OPENXMLFORMATS_OFFICEDOCUMENT_SPREADSHEETML_SHEET

        FileExtensions.csv.extension -> MimeType.TEXT_CSV

        // oga and ogx resolve to AUDIO_X_SPEEX_OGG, whereas ogg alone resolves to AUDIO_OGG.
        FileExtensions.oga.extension,
        FileExtensions.ogx.extension -> MimeType.AUDIO_X_SPEEX_OGG

        FileExtensions.ogg.extension -> MimeType.AUDIO_OGG

        else -> MimeType.APPLICATION_OCTET_STREAM
    }
}
