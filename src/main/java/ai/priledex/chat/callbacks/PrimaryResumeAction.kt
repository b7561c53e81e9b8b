/*
 * Resumes a suspended download coroutine with a Failure that carries the given payload and is
 * tagged DefaultCallbackType. When the coroutine is no longer active, for example after
 * cancellation or an earlier resume, nothing happens.
 */
package ai.priledex.chat.callbacks

import ai.priledex.flow.ResumeWithValue
import ai.priledex.obfs.upload.DefaultCallbackType
import ai.priledex.obfs.upload.Failure
import ai.priledex.obfs.upload.DownloadResult
import kotlinx.coroutines.CancellableContinuation

internal class PrimaryResumeAction(
    private val payload: String,
    private val continuation: CancellableContinuation<DownloadResult>,
) : () -> Unit {

    override fun invoke() {
        val failure = Failure(payload, DefaultCallbackType)
        val action = ResumeWithValue<DownloadResult>(failure)
        // Resume only while the coroutine is still waiting
        if (continuation.isActive) action(continuation)
    }
}
