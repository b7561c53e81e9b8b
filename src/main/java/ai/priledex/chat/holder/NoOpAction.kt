/*
 * An action that takes no arguments and does nothing when invoked.
 */
package ai.priledex.chat.holder

private object NoOpAction : () -> Unit {
    
    override fun invoke() {
        // empty block
    }
}
