package ai.priledex.obfs.chat

internal class ReloadOnZeroLambda(private val fragment: ChatFragment) : Function1<Int, Unit> {
    override fun invoke(p0: Int) {
        // Any value other than 0 is ignored, with no timestamp update and no emit.
        if (p0 == 0) {
            fragment.viewModel.let {
                it.updateActiveUserTimestamp()
                it.loadOlderMessages()
            }
        }
    }
}
