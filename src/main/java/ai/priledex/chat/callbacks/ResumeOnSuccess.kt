/*
 * Callback that resumes a suspended download with a Success carrying the received content URI and
 * the conversation id.
 */
package ai.priledex.chat.callbacks

import ai.priledex.flow.ResumeWithValue
import ai.priledex.obfs.model.ContentUri
import ai.priledex.obfs.upload.Success
import ai.priledex.obfs.upload.DownloadResult
import kotlinx.coroutines.CancellableContinuation

internal class ResumeOnSuccess(
        private val conversationId: String,
        private val continuation: CancellableContinuation<DownloadResult>
) : (ContentUri) -> Unit {

    override fun invoke(contentUri: ContentUri) {
        val success = Success(contentUri, conversationId)

        // Only an active continuation is resumed; after a resume or cancellation the call does
        // nothing.
        if (continuation.isActive) {
            ResumeWithValue(success)(continuation)
        }
    }
}
