/*
 * Toggles the chat input's attachment button, and does nothing once the view binding is null.
 */
package ai.priledex.obfs.chat

internal class AttachmentEnabledLambda(
    private val fragment: ChatFragment,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        fragment._binding?.chatInputView?.attachmentButtonEnabled = enabled
    }
}
