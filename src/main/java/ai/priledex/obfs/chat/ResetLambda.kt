/*
 * On each Unit signal, scrolls the chat to its latest message, passing null.
 */
package ai.priledex.obfs.chat

internal class ResetLambda(
    private val fragment: ChatFragment,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.scrollToLatestMessage(null)
    }
}
