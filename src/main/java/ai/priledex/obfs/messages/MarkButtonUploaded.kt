package ai.priledex.obfs.messages

import ai.priledex.PriledexLogger
import ai.priledex.obfs.model.Button2
import ai.priledex.obfs.model.Message2

internal suspend fun MessageStore.markButtonUploaded(
  button: Button2,
  messageId: String,
): Result<Unit> =
  kotlin.runCatching {
    val messages: MutableList<Message2> = messages.toMutableList()
    val (index: Int, oldButton: Message2) = messages.withIndex().first { (_, message) ->
      message.messageId == messageId
    }
    // Keeps the stored draftId and showDetails; a non-Button2 at that id makes the cast throw,
    // returning failure.
    messages[index] = button.copy(
      draftId = (oldButton as Button2).draftId,
      showDetails = oldButton.showDetails,
    )

    emitNewMessages(messages = messages)
  }.onFailure {
    PriledexLogger.e("Could not update button after successful upload. messageId: $messageId")
  }
