/*
 * Takes the message with the given id out of its slot, marks it UPLOADING and appends it as the
 * newest message. It keeps the same single trailing typing indicator rule as addMessageOnStart.
 */
package ai.priledex.obfs.messages

import ai.priledex.PriledexLogger
import ai.priledex.obfs.chat2.withStatus
import ai.priledex.obfs.model.MessageStatus
import ai.priledex.obfs.model.TypingOn

internal suspend fun MessageStore.moveToNewestAndSetUploading(
  messageId: String,
): Result<Unit> =
  runCatching {
    val messages = messages.toMutableList()
    // An unknown id makes first throw, so nothing is emitted and a failure Result is returned.
    val (i, message) = messages.withIndex().first { (_, message) -> message.messageId == messageId }
    val updatedMessage = message.withStatus(MessageStatus.UPLOADING)

    // The old slot is removed before the TypingOn check, so [A, B, TypingOn] moving A gives [B,
    // A].
    messages.removeAt(i)

    // Only one typing indicator is kept, always as the last message
    if (updatedMessage !is TypingOn || messages.lastOrNull() !is TypingOn) {
      if (messages.lastOrNull() is TypingOn) {
        messages.removeAt(messages.lastIndex)
      }
      messages.add(updatedMessage)
    }
    emitNewMessages(messages = messages)
  }.onFailure {
    PriledexLogger.e("moveToNewestAndSetUploadingMessageStatus failed. messageId: $messageId")
  }
