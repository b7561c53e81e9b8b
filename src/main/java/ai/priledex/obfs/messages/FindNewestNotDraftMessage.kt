/*
 * Scans from the newest end for the latest message that is not a typing indicator and is not a
 * draft.
 */
package ai.priledex.obfs.messages

import ai.priledex.PriledexLogger
import ai.priledex.obfs.model.Message2
import ai.priledex.obfs.model.TypingOn

internal suspend fun MessageStore.findNewestNotDraftMessage(): Message2? {
    return runCatching {
        messages
            .lastOrNull { message ->
                message !is TypingOn &&
                        (message.draftId == null ||
                                message.draftId != message.messageId)
            }
    }.onFailure {
        PriledexLogger.e("Could not find newest not draft message")
    }.getOrNull()
}
