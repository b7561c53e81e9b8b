package ai.priledex.obfs.chat

internal class MarkAutoScrollLambda(private val viewModel: ChatFragment) : Function0<Unit> {
    override fun invoke() {
        // Setting isFirstLoad lets ScrollToLatestLambda send on navigationChannel the next time it
        // runs.
        viewModel.viewModel.isFirstLoad = true
    }
}
