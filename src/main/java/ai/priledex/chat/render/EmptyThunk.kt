/*
 * Internal no-argument function object that ignores every call and keeps no state.
 */
package ai.priledex.chat.render

internal object EmptyThunk : () -> Unit {
    override fun invoke() {
        // Default no-op
    }
}
