package ai.priledex.chat.render

/**
 * Default empty callback; calling it has no effect.
 */
internal object EmptyAction : () -> Unit {
    override fun invoke() {
        // Intentionally left blank
    }
}
