/*
 * Singleton suspend error handler that returns at once and ignores the cause.
 */
package ai.priledex.flow

internal object NoOpErrorSuspend {
    suspend operator fun invoke(cause: Throwable) {
        return
    }
}
