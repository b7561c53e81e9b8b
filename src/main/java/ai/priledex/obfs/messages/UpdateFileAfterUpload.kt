/*
 * Swaps the message found by messageId for the file message returned after upload, keeping its
 * local fields and marking the download as completed.
 */
package ai.priledex.obfs.messages

import ai.priledex.PriledexLogger
import ai.priledex.obfs.model.FileDownloadStatus
import ai.priledex.obfs.model.FileMessage

internal class UpdateFileAfterUpload(
    private val store: MessageStore,
    private val file: FileMessage,
    private val messageId: String,
) {
    suspend operator fun invoke() = runCatching {
        val messages = store.messages.toMutableList()
        val (index, message) = messages.withIndex()
            .first { (_, it) -> it.messageId == messageId }
        // If the matched message is not a FileMessage, the cast throws; runCatching logs it and
        // nothing is emitted.
        message as FileMessage
        // Keeps the locally known fields of the uploaded file message
        messages[index] = file.copy(
            draftId = message.draftId,
            timestampMillis = message.timestampMillis,
            fileName = message.fileName,
            contentUri = message.contentUri,
            fileDownloadStatus = FileDownloadStatus.DOWNLOAD_COMPLETED
        )
        // The new copy takes the index of the old entry, so list order does not change.
        store.emitNewMessages(messages = messages)
    }.onFailure {
        PriledexLogger.log("Could not update file after successful upload. messageId: $messageId")
    }
}
