/*
 * Merges the missing messages into the current list, drops every TypingOn, and re-sorts with
 * MessageComparator before emitting.
 */
package ai.priledex.obfs.messages

import ai.priledex.PriledexLogger
import ai.priledex.obfs.model.Message2
import ai.priledex.obfs.model.TypingOn

internal suspend fun MessageStore.addMissingMessages(
    missingMessages: List<Message2>,
): Result<Unit> =
    kotlin.runCatching {
        // Plain concatenation keeps duplicates, so a message already present is kept twice rather
        // than merged.
        val messages = messages.toMutableList() + missingMessages

        emitNewMessages(messages = messages.filterNot { it is TypingOn }.sortedWith(MessageComparator()))
    }.onFailure {
        PriledexLogger.e("addMissingMessages failed")
    }
