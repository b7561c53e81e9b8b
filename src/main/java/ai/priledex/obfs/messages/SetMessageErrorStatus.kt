/*
 * Replaces the first message with the given id by a copy with MessageStatus.ERROR and emits the
 * list. An unknown id fails through first and is logged.
 */
package ai.priledex.obfs.messages

import ai.priledex.PriledexLogger
import ai.priledex.obfs.chat2.withStatus
import ai.priledex.obfs.model.MessageStatus

internal suspend fun MessageStore.setMessageErrorStatus(
  messageId: String,
): Result<Unit> =
  runCatching {
    val messages = messages.toMutableList()
    val (i: Int, message) = messages.withIndex()
      .first { (_, message) -> message.messageId == messageId }
    // Unlike moveToNewestAndSetUploading, the updated message stays at index i and is not moved to
    // the newest end.
    messages[i] = message.withStatus(MessageStatus.ERROR)

    emitNewMessages(messages = messages)
  }.onFailure {
    PriledexLogger.e("Could not update message status. messageId: $messageId")
  }
