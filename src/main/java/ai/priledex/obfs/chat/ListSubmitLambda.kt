package ai.priledex.obfs.chat

import ai.priledex.chat.template.Named2

internal class ListSubmitLambda(
    private val fragment: ChatFragment,
) : (List<Named2>) -> Unit {
    override fun invoke(items: List<Named2>) {
        // Each call passes the full item list to the adapter, not a change set.
        fragment.chatAdapter.submitList(items)
    }
}
