/*
 * Logs and reports a failed setContext() call, then, on the main dispatcher, gives the listener
 * UNKNOWN whatever the error.
 */
package ai.priledex

import kotlinx.coroutines.withContext

internal suspend fun setContextErrorHandler(
    error: Throwable,
    listener: PriledexOnErrorListener?
) {
    PriledexLogger.error("setContext() error", error)
    PriledexLogger.report("setContext() error", error)
    withContext(Priledex.dependencies.dispatchers.main) {
        listener?.onError(PriledexError.UNKNOWN)
    }
}
