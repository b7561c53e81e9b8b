/*
 * Like FileData, but the URL is non-null and there is no type, content URI or status.
 */
package ai.priledex.obfs.model

internal data class FileDownloadData(
    val fileId: String,
    val fileUrl: String,
    val fileMimeType: MimeType,
    val fileName: String?
)
