/*
 * Marks the user active, cancels any running view model job and hides the notification banner.
 */
package ai.priledex.obfs.chat

internal class CancelJobLambda(private val fragment: ChatFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.let {
            it.updateActiveUserTimestamp()
            it.job?.cancel()
            it.screenState.value = HiddenNotification
        }
    }
}
