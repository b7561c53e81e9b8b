/*
 * Uploads the conversation for a key, then applies the returned name and text to the messages
 * holder inside runExclusive, and logs success.
 */
package ai.priledex.obfs.chat2

import ai.priledex.PriledexLogger
import ai.priledex.obfs.messages.UpdateTextAfterUpload

/**
 * Class used to handle text send
 * @suppress
 */
internal class SendTextLambda(private val service: ChatViewModel, private val key: String, private val text: String) {
    suspend operator fun invoke() {
        // If uploadConversation throws, neither the update nor the success log runs.
        val conversationName = service.sendTextUseCase.uploadConversation(key)
        service.chatProcessorMessagesHolder.runExclusive {
            UpdateTextAfterUpload(
                service.chatProcessorMessagesHolder,
                conversationName,
                text
            )()
        }
        PriledexLogger.a.a("PriledexSdk: send text success")
    }
}
