/*
 * When invoked, reads the input field's current text and passes it to updateButtonVisibility on
 * the same view.
 */
package ai.priledex.chat.render

import ai.priledex.ui.view.ChatInputView

internal class SendTextLambda(
    private val view: ChatInputView
) : () -> Unit {

    override fun invoke() {
        view.updateButtonVisibility(
            text = view.binding.inputText.text.toString()
        )
    }
}
