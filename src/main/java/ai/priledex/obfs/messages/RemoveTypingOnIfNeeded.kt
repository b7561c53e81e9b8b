/*
 * Drops a trailing typing indicator if one is present, then emits the list.
 */
package ai.priledex.obfs.messages

import ai.priledex.PriledexLogger
import ai.priledex.obfs.model.TypingOn

internal suspend fun MessageStore.removeTypingOnIfNeeded(): Result<Unit> =
  kotlin.runCatching {
    val messages = messages.toMutableList()

    // Only the last position is checked, since a TypingOn is only ever kept at the end.
    if (messages.lastOrNull() is TypingOn) {
      messages.removeAt(messages.lastIndex)
    }
    emitNewMessages(messages = messages)
  }.onFailure {
    PriledexLogger.e("removeTypingOnIfNeeded failed")
  }
