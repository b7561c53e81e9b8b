package ai.priledex.obfs.messages

import ai.priledex.PriledexLogger
import ai.priledex.obfs.chat2.withMessageStatus
import ai.priledex.obfs.model.MessageStatus

suspend fun MessageStore.setMessageErrorStatus(
  messageId: String,
): Result<Unit> =
  runCatching {
    val messages = currentMessages().toMutableList()
    val (i: Int, message) = messages.withIndex()
      .first { (_, message) -> message.id == messageId }
    // Replaced in place, so the message keeps its position; an unknown id throws before anything
    // is emitted.
    messages[i] = message.withMessageStatus(MessageStatus.ERROR)

    emitMessages(messages = messages)
  }.onFailure {
    PriledexLogger.e("Could not update message status. messageId: $messageId")
  }
