/*
 * Suspend setter that writes the loading flag into the view model's isLoadingState.
 */
package ai.priledex.obfs.chat

class StateSetter(
    private val viewModel: ChatViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(loading: Boolean) {
        viewModel.isLoadingState.value = loading
    }
}
