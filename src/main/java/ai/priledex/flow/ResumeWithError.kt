/*
 * Callable that resumes a cancellable continuation with Result.failure, so the stored cause is
 * thrown at its suspension point.
 */
package ai.priledex.flow

import kotlinx.coroutines.CancellableContinuation

internal class ResumeWithError<T>(
    private val cause: Throwable
) : (CancellableContinuation<T>) -> Unit {
    override fun invoke(continuation: CancellableContinuation<T>) {
        continuation.resumeWith(Result.failure(cause))
    }
}
