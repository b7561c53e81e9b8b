/*
 * Finds the first message with the given messageId. If the id is missing, first throws, and that
 * failure is logged and returned as null.
 */
package ai.priledex.obfs.messages

import ai.priledex.PriledexLogger
import ai.priledex.obfs.model.Message2

internal suspend fun MessageStore.findMessageById(messageId: String): Message2? {
    return runCatching {
        messages
            .first { message -> message.messageId == messageId }
    }.onFailure {
        PriledexLogger.e("Message with id: $messageId not found.")
    }.getOrNull()
}
