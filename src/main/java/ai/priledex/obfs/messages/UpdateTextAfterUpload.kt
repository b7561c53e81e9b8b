/*
 * Replaces the message with the given messageId by the uploaded text message, keeping its local
 * draftId and timestamp.
 */
package ai.priledex.obfs.messages

import ai.priledex.PriledexLogger
import ai.priledex.obfs.model.TextMessage

internal class UpdateTextAfterUpload(
    private val store: MessageStore,
    private val text: TextMessage,
    private val messageId: String,
) {
    suspend operator fun invoke() = runCatching {
        val messages = store.messages.toMutableList()
        val (index, message) = messages.withIndex()
            .first { (_, it) -> it.messageId == messageId }
        // A missing id or a non-text match throws; either failure is caught, logged with the
        // messageId, and leaves the store untouched.
        message as TextMessage
        // The uploaded copy takes the local draftId and time.
        messages[index] = text.copy(draftId = message.draftId, timestampMillis = message.timestampMillis)
        // Publishing the new list leaves hasMorePages as it was.
        store.emitNewMessages(messages = messages)
    }.onFailure {
        PriledexLogger.log("Could not update text after successful upload. messageId: $messageId")
    }
}
