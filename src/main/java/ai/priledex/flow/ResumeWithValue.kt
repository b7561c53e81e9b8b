/*
 * Callable that resumes a cancellable continuation with the stored value, wrapped in
 * Result.success.
 */
package ai.priledex.flow

import kotlinx.coroutines.CancellableContinuation

internal class ResumeWithValue<T>(
    private val value: T
) : (CancellableContinuation<T>) -> Unit {
    override fun invoke(continuation: CancellableContinuation<T>) {
        continuation.resumeWith(Result.success(value))
    }
}
