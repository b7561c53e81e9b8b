/*
 * Forwards its fixed delay in milliseconds to the view model's notifyMessageReadUseCase.
 */
package ai.priledex.obfs.chat2

internal class RetryDelayLambda(private val viewModel: ChatViewModel, private val delayMs: Long) {
    suspend operator fun invoke() {
        viewModel.notifyMessageReadUseCase.invoke(delayMs)
    }
}
