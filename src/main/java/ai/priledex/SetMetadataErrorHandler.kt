/*
 * Handles a failed setMetadata() under the sendMetadata() tag: logs, reports and passes UNKNOWN to
 * the listener on main.
 */
package ai.priledex

import kotlinx.coroutines.withContext

internal suspend fun setMetadataErrorHandler(
    error: Throwable,
    listener: PriledexOnErrorListener?
) {
    PriledexLogger.error("sendMetadata() error", error)
    PriledexLogger.report("sendMetadata() error", error)
    withContext(Priledex.dependencies.dispatchers.main) {
        listener?.onError(PriledexError.UNKNOWN)
    }
}
