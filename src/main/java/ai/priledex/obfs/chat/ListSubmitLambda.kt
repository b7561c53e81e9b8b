package ai.priledex.obfs.chat

internal class ListSubmitLambda(
    private val fragment: ChatFragment,
) : (List<Any?>) -> Unit {
    override fun invoke(items: List<Any?>) {
        // Each call passes the full item list to the adapter, not a change set.
        fragment.chatAdapter.submitList(items)
    }
}
