package ai.priledex.obfs.chat2

import java.io.File

/**
 * Class used to handle file cleanup
 * @suppress
 */
internal class FileCleanupLambda(val service: ChatViewModel, val cacheKey: String, val file: File) {
    suspend operator fun invoke(error: Throwable) {
        // The local file is deleted first, then the error is reported under cacheKey.
        service.removeFileUseCase.fileHelper.deleteFile(file)
        service.reportError(cacheKey, error)
    }
}
