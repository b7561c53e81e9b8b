/*
 * Finds the file message with the given fileId and replaces it with a copy that carries the new
 * content URI and download status, then publishes the edited list.
 */
package ai.priledex.obfs.messages

import ai.priledex.PriledexLogger
import ai.priledex.obfs.model.ContentUri
import ai.priledex.obfs.model.FileDownloadStatus
import ai.priledex.obfs.model.FileMessage

internal class SetFileDownloadStatus(
    private val store: MessageStore,
    private val downloadInfo: ContentUri?,
    private val status: FileDownloadStatus,
    private val fileId: String,
) {
    suspend operator fun invoke() = runCatching {
        val messages = store.messages.toMutableList()
        // first takes the earliest match and throws when none exists; runCatching catches that,
        // logs it, and the store stays unchanged.
        val (index, message) = messages.withIndex()
            .first { (_, it) -> it is FileMessage && it.fileId == fileId }
                as IndexedValue<FileMessage>
        messages[index] =
            message.copy(contentUri = downloadInfo, fileDownloadStatus = status)
        // Only the list changes; the pagination flag is kept because hasMorePages is not passed.
        store.emitNewMessages(messages = messages)
    }.onFailure {
        PriledexLogger.log("Could not change file download status. fileId: $fileId")
    }
}
