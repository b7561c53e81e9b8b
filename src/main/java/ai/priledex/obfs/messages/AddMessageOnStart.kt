/*
 * Appends a message at the newest end of a copy of the list and emits the result. At most one
 * typing indicator is kept, and only as the last item. A TypingOn that arrives when one is already
 * last is dropped.
 */
package ai.priledex.obfs.messages

import ai.priledex.PriledexLogger
import ai.priledex.obfs.model.Message2
import ai.priledex.obfs.model.TypingOn

internal suspend fun MessageStore.addMessageOnStart(newMessage: Message2): Result<Unit> =
  kotlin.runCatching {
    val messages = messages.toMutableList()

    // Only one typing indicator is kept, always as the last message
    if (newMessage !is TypingOn || messages.lastOrNull() !is TypingOn) {
      // A real message arriving after a trailing TypingOn replaces it, so [A, TypingOn] plus B
      // gives [A, B].
      if (messages.lastOrNull() is TypingOn) {
        messages.removeAt(messages.lastIndex)
      }
      messages.add(newMessage)
    }

    emitNewMessages(messages = messages)
  }.onFailure {
    PriledexLogger.e("addMessageOnStart failed")
  }
