/*
 * Uploads a file, applies the returned URL and text to the messages holder inside runExclusive,
 * then deletes the local file.
 */
package ai.priledex.obfs.chat2

import ai.priledex.obfs.messages.UpdateFileAfterUpload
import java.io.File

/**
 * Class used to handle file upload
 * @suppress
 */
internal class UploadFileLambda(
    val service: ChatViewModel,
    val file: File,
    val path: String,
    val text: String
) {
    suspend operator fun invoke() {
        val url = service.sendFileUseCase(file, path)
        service.chatProcessorMessagesHolder.runExclusive {
            UpdateFileAfterUpload(
                service.chatProcessorMessagesHolder,
                url,
                text
            )()
        }
        // This is reached only when the upload and the update both succeed, so an exception leaves
        // the file in place.
        service.removeFileUseCase.fileHelper.deleteFile(file)
    }
}
