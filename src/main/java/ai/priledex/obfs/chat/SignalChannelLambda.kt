/*
 * Sends a signal to the view model's error channel without suspending.
 */
package ai.priledex.obfs.chat

internal class SignalChannelLambda(private val fragment: ChatFragment) : Function0<Unit> {
    override fun invoke() {
        val channel = fragment.viewModel.errorChannel
        channel.trySend(Unit)
    }
}
