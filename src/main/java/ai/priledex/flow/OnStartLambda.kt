/*
 * Per-element step that calls onStart(false) first and then runs block on the value.
 */
package ai.priledex.flow

internal class OnStartLambda<T>(
    private val onStart: (Boolean) -> Unit,
    private val block: suspend (T) -> Unit
) {
    suspend fun run(value: T) {
        onStart(false)
        block(value)
    }
}
