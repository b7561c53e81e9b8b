/*
 * Loads older messages once the first visible position reaches 0, the top of the list; other
 * positions do nothing.
 */
package ai.priledex.obfs.chat

internal class ReloadOnZeroLambda(private val fragment: ChatFragment) : Function1<Int, Unit> {
    override fun invoke(firstVisiblePosition: Int) {
        if (firstVisiblePosition == 0) {
            fragment.viewModel.let {
                it.updateActiveUserTimestamp()
                it.loadOlderMessages()
            }
        }
    }
}
