/*
 * Returns the chat processor's current loading value on each call, typed as Any?.
 */
package ai.priledex.obfs.chat

internal class StateFlowGetterLambda(
    private val viewModel: ChatViewModel,
) : () -> Any? {
    override fun invoke(): Any? {
        return viewModel.chatProcessor.loading
    }
}
