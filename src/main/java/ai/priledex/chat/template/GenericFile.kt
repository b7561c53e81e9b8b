/*
 * Holds a file message in which fileId is required but fileName, fileUrl and contentUri may each
 * be null; fileIconType and fileDownloadStatus carry icon and download state, and the overrides
 * expose key, author, messageId and timestamp.
 */
package ai.priledex.chat.template

import ai.priledex.obfs.model.ContentUri

internal data class GenericFile(
    val key: String,
    val messageId: String,
    val timestampMillis: Long,
    val author: Mode,
    val messageStatus: DeliveryStatus?,
    val groupPosition: GroupPosition,
    val showDetails: Boolean,
    val fileId: String,
    val fileName: String?,
    val fileUrl: String?,
    val contentUri: ContentUri?,
    val fileIconType: FileIconType,
    val fileDownloadStatus: DownloadState,
) : Source2() {
    override fun getName(): String = key
    override fun getMode(): Mode = author
    override fun getTitle(): String = messageId
    override fun getTimestamp(): Long = timestampMillis
}
