/*
 * Logs and reports a failed status update as setActive(), then passes UNKNOWN to the listener on
 * the main dispatcher.
 */
package ai.priledex

import kotlinx.coroutines.withContext

internal suspend fun setUserStatusErrorHandler(error: Throwable, listener: PriledexOnErrorListener?) {
    PriledexLogger.error("setActive() error", error)
    PriledexLogger.report("setActive() error", error)
    withContext(Priledex.dependencies.dispatchers.main) {
        listener?.onError(PriledexError.UNKNOWN)
    }
}
