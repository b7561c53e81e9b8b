/*
 * Sets isFirstLoad, which can make ScrollToLatestLambda's next run signal the navigation channel.
 */
package ai.priledex.obfs.chat

internal class MarkAutoScrollLambda(private val fragment: ChatFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.isFirstLoad = true
    }
}
