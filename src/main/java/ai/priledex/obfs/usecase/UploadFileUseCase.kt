/*
 * Uploads a file for the current session's conversation: it derives a type from the file name,
 * reads the session token, then runs UploadFileTask on the IO dispatcher and returns its result.
 */
package ai.priledex.obfs.usecase

import ai.priledex.conversation.UploadFileTask
import ai.priledex.conversation.ChatRepository
import ai.priledex.domain.model.getMimeType
import ai.priledex.obfs.model.MimeType
import ai.priledex.obfs.referral.FileHelper
import ai.priledex.obfs.session.SessionDataProvider
import kotlinx.coroutines.withContext
import java.io.File

internal class UploadFileUseCase(
    private val conversationRepository: ChatRepository,
    private val sessionDataProvider: SessionDataProvider,
    private val fileHelper: FileHelper,
) {
    // Returns the result of the upload task run on the IO dispatcher
    suspend operator fun invoke(file: File, source: String) = run {
        // The type is derived from the file name alone through getMimeType.
        val type = MimeType.getMimeType(file.name)
        // The token is asserted non-null at once, so a missing session throws NullPointerException
        // before any dispatcher switch.
        val session = sessionDataProvider.getToken()!!
        withContext(conversationRepository.dispatchersProvider.io) {
            // Arguments are passed by name: contentType takes session.instanceId, uploadInfo the
            // derived type, and fileName the source string.
            UploadFileTask(
                repository = conversationRepository,
                conversationId = session.conversationId,
                contentType = session.instanceId,
                file = file,
                uploadInfo = type,
                fileName = source,
                userId = session.userId,
            ).execute()
        }
    }
}
