/*
 * Suspend setter that publishes a new chat item list to the view model's backing messages value.
 */
package ai.priledex.obfs.chat

import ai.priledex.chat.template.ChatItem

class ListStateSetter(
    private val viewModel: ChatViewModel
) : suspend (List<ChatItem>) -> Unit {
    override suspend fun invoke(state: List<ChatItem>) {
        viewModel._messages.value = state
    }
}
