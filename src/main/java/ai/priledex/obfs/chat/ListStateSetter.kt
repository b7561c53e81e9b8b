package ai.priledex.obfs.chat

import ai.priledex.chat.template.Named2

class ListStateSetter(
    private val viewModel: ChatViewModel
) : suspend (List<Named2>) -> Unit {
    /**
     * Replaces the view model's connection state with the given list.
     */
    override suspend fun invoke(state: List<Named2>) {
        viewModel._messages.value = state
    }
}
