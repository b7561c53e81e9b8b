/*
 * Public, stateless no-argument function object whose invocation has no effect.
 */
package ai.priledex.chat.render

object EmptyCallback : () -> Unit {
    override fun invoke() {
        // Default no-op
    }
}
