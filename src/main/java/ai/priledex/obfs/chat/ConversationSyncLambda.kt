/*
 * Forwards to the chat processor's sendButtonMessage, with conversationId as the button id and
 * fileId as the draft.
 */
package ai.priledex.obfs.chat

internal class ConversationSyncLambda(
    private val viewModel: ChatViewModel,
    private val conversationId: String,
    private val fileId: String,
) {
    public suspend operator fun invoke() {
        viewModel.chatProcessor.sendButtonMessage(buttonId = conversationId, draft = fileId)
    }
}
