/*
 * Handles a flow failure by calling onCancel(false) and logging the cause, then sends it either to
 * the cancellation block or to the error callback.
 */
package ai.priledex.flow

import ai.priledex.PriledexLogger
import java.util.concurrent.CancellationException

internal class CatchLambda(
    private val onCancel: (Boolean) -> Unit,
    private val onCancelBlock: suspend () -> Unit,
    private val onError: suspend (Throwable) -> Unit
) {
    suspend fun run(cause: Throwable) {
        onCancel(false)
        PriledexLogger.logError(cause)
        // A cancellation goes only to onCancelBlock, and the early return keeps onError from also
        // receiving it.
        if (cause is CancellationException) {
            onCancelBlock()
            return
        }
        onError(cause)
    }
}
