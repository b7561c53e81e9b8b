package ai.priledex.obfs.chat

internal class SignalChannelLambda(private val viewModel: ChatFragment) : Function0<Unit> {
    override fun invoke() {
        // trySend's result is ignored, so a full or closed channel drops the signal.
        val channel = viewModel.viewModel.errorChannel
        channel.trySend(Unit)
    }
}
