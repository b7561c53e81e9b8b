package ai.priledex.obfs.chat

class ListStateSetter(
    private val viewModel: ChatViewModel
) : suspend (List<Any>) -> Unit {
    /**
     * Replaces the view model's connection state with the given list.
     */
    override suspend fun invoke(state: List<Any>) {
        viewModel.connectionState.value = state
    }
}
