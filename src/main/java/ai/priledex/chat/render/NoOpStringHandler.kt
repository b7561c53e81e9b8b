/*
 * Internal (String) -> Unit that discards its argument, behaving like EmptyStringConsumer.
 */
package ai.priledex.chat.render

internal object NoOpStringHandler : (String) -> Unit {

    override fun invoke(text: String) {
        // Default no-op
    }
}
