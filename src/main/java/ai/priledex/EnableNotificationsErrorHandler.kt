/*
 * Logs and reports a failed enableNotifications() call, then notifies the listener on the main
 * dispatcher.
 */
package ai.priledex

import kotlinx.coroutines.withContext

internal suspend fun enableNotificationsErrorHandler(
    error: Throwable,
    listener: PriledexOnErrorListener?
) {
    PriledexLogger.error("enableNotifications() error", error)
    PriledexLogger.report("enableNotifications() error", error)
    withContext(Priledex.dependencies.dispatchers.main) {
        // Every error type becomes UNKNOWN; a null listener is skipped.
        listener?.onError(PriledexError.UNKNOWN)
    }
}
