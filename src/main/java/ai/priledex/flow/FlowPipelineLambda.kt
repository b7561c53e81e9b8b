/*
 * Runs a flow to its end with a flag callback: onStart(true) before the source is built, then
 * onStart(false) on each element and again on failure.
 */
package ai.priledex.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal class FlowPipelineLambda<T>(
    private val onStart: (Boolean) -> Unit,
    private val source: suspend () -> Flow<T>,
    private val transform: suspend (T) -> Unit,
    private val catchHandler: suspend () -> Unit,
    private val onComplete: suspend (Throwable) -> Unit
) {
    suspend fun run() {
        // An exception from source() is thrown before catch is attached, so it reaches the caller
        // and the flag stays true.
        onStart(true)
        val source2 = source()
        val onStartLambda = OnStartLambda(onStart, transform)
        val catchLambda = CatchLambda(onStart, catchHandler, onComplete)
        // Exceptions from transform are caught here too and are not rethrown.
        source2
            .onEach { value -> onStartLambda.run(value) }
            .catch { throwable -> catchLambda.run(throwable) }
            .collect()
    }
}
