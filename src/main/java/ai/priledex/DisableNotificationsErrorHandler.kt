/*
 * Logs and reports a failed disableNotifications() call, then tells the listener on the main
 * dispatcher.
 */
package ai.priledex

import kotlinx.coroutines.withContext

internal suspend fun disableNotificationsErrorHandler(
    error: Throwable,
    listener: PriledexOnErrorListener?
) {
    PriledexLogger.error("disableNotifications() error", error)
    PriledexLogger.report("disableNotifications() error", error)
    withContext(Priledex.dependencies.dispatchers.main) {
        // Every cause maps to UNKNOWN; a null listener is skipped.
        listener?.onError(PriledexError.UNKNOWN)
    }
}
