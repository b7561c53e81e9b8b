/*
 * Callback that resumes a suspended download with a Failure of kind UNKNOWN for the given
 * conversation.
 */
package ai.priledex.chat.callbacks

import ai.priledex.flow.ResumeWithValue
import ai.priledex.obfs.upload.Failure
import ai.priledex.obfs.upload.FileErrorKind
import ai.priledex.obfs.upload.DownloadResult
import kotlinx.coroutines.CancellableContinuation

internal class ResumeOnFailure(
        private val conversationId: String,
        private val continuation: CancellableContinuation<DownloadResult>
) : () -> Unit {
    override fun invoke() {
        val failure = Failure(conversationId, FileErrorKind.UNKNOWN)

        // Skips a continuation already resumed or cancelled, so a late callback leaves the result
        // unchanged.
        if (continuation.isActive) {
            ResumeWithValue(failure)(continuation)
        }
    }
}
