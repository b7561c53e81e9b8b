/*
 * Adapts a logger into a suspend error handler that logs each Throwable.
 */
package ai.priledex.obfs.chat2

import ai.priledex.PriledexLogger

internal class ErrorLogReference(
    private val logger: PriledexLogger
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        logger.logError(error)
    }
}
