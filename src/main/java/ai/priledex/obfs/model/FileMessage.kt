/*
 * Holds a Message2 describing a file by its id, type and download status, with an optional name,
 * url, dimensions and content uri.
 */
package ai.priledex.obfs.model

/**
 * draftId has no default, unlike several sibling messages.
 */
internal data class FileMessage(
    override val messageId: String,
    override val draftId: String?,
    override val author: MessageSender,
    override val timestampMillis: Long,
    override val messageStatus: MessageStatus,
    override val showDetails: Boolean,
    val fileName: String?,
    val fileId: String,
    val fileUrl: String?,
    val dimensions: ActionRange?,
    val fileType: FileType,
    val contentUri: ContentUri?,
    val fileDownloadStatus: FileDownloadStatus,
) : Message2()
