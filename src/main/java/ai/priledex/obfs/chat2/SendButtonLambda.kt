package ai.priledex.obfs.chat2

import ai.priledex.obfs.messages.markButtonUploaded

/**
 * Sends a tapped button's reply and puts the server's copy in place of its draft.
 */
internal class SendButtonLambda(private val service: ChatViewModel, private val buttonId: String, private val draftId: String) {
    suspend operator fun invoke() {
        val button = service.sendButtonUseCase.syncConversation(buttonId)
        service.chatProcessorMessagesHolder.runExclusive {
            service.chatProcessorMessagesHolder.markButtonUploaded(button, draftId)
        }
    }
}
