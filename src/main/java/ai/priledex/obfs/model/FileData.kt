/*
 * Describes a file by id, type, MIME type and download status; URL, name and content URI may be
 * null.
 */
package ai.priledex.obfs.model

internal data class FileData(
    val fileId: String,
    val fileType: FileType,
    val fileUrl: String?,
    val fileName: String?,
    val fileMimeType: MimeType,
    val contentUri: ContentUri?,
    val fileDownloadStatus: FileDownloadStatus,
)
