/*
 * Pushes each new list of chat items to the fragment's adapter through submitList.
 */
package ai.priledex.obfs.chat

import ai.priledex.chat.template.ChatItem

internal class ListSubmitLambda(
    private val fragment: ChatFragment,
) : (List<ChatItem>) -> Unit {
    override fun invoke(items: List<ChatItem>) {
        fragment.chatAdapter.submitList(items)
    }
}
