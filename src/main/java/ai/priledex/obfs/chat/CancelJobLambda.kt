package ai.priledex.obfs.chat

internal class CancelJobLambda(private val viewModel: ChatFragment) : Function0<Unit> {
    override fun invoke() {
        viewModel.viewModel.let {
            it.updateActiveUserTimestamp()
            // job may be null. Cancelling it stops a pending success timer from running
            // afterwards.
            it.job?.cancel()
            it.screenState.value = HiddenNotification
        }
    }
}
