package ai.priledex.obfs.usecase

import ai.priledex.conversation.UploadFileTask
import ai.priledex.conversation.ChatRepository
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
        // The MIME type is detected on the caller's context, before switching to IO.
        val type = fileHelper.getMimeType(file)
        // A missing token fails here, before any IO work starts. conversationId, instanceId and
        // userId all come from this one token.
        val session = sessionDataProvider.getToken()!!
        withContext(conversationRepository.dispatchersProvider.io) {
            UploadFileTask(
                userProvidedData = null,
                chatRepository = conversationRepository,
                conversationId = session.conversationId,
                instanceId = session.instanceId,
                file = file,
                mimeType = type,
                source = source,
                userId = session.userId,
            )()
        }
    }
}
