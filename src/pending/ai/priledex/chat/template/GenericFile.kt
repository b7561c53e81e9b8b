package ai.priledex.chat.template

import ai.priledex.obfs.model.ContentUri

/**
 * fileName, fileUrl and contentUri may all be null; fileDownloadStatus is in equals, so each
 * status change yields an unequal item.
 */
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
    override val name: String get() = key
    override val mode: Mode get() = author
    override val title: String get() = messageId
    override val timestamp: Long get() = timestampMillis
}
