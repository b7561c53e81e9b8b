/*
 * Forwards its fixed delay in milliseconds to the view model's notifyMessageDeliveredUseCase.
 */
package ai.priledex.obfs.chat2

internal class PollDelayLambda(private val viewModel: ChatViewModel, private val delayMs: Long) {
    suspend operator fun invoke() {
        viewModel.notifyMessageDeliveredUseCase.invoke(delayMs)
    }
}
