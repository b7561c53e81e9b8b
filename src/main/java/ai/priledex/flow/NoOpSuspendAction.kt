/*
 * Singleton suspend action with no arguments that returns at once.
 */
package ai.priledex.flow

internal object NoOpSuspendAction {
    suspend operator fun invoke() {
        return
    }
}
