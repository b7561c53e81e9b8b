/*
 * Public, stateless (String) -> Unit that receives a string and ignores it.
 */
package ai.priledex.chat.render

object EmptyStringConsumer : (String) -> Unit {
    override fun invoke(text: String) {
        // Default no-op
    }
}
