/*
 * Calls the view's onTextInputTouchActionUpInside handler as it stands at invocation time.
 */
package ai.priledex.chat.render

import ai.priledex.ui.view.ChatInputView

internal class TouchUpInsideLambda(
    private val view: ChatInputView
) : () -> Unit {
    override fun invoke() {
        view.onTextInputTouchActionUpInside.invoke()
    }
}
