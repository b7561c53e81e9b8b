package ai.priledex.obfs.chat

import ai.priledex.obfs.model.ContentUri

internal class AttachmentSizeCheck(private val viewModel: ChatViewModel, private val contentUri: ContentUri) {

    suspend operator fun invoke() {
        val fileHandler = viewModel.fileInfoUseCase.fileHelper
        val queryFileInfo = fileHandler.queryFileInfo(contentUri)
        // Files of unknown size or above 8 MiB are rejected
        val isFileSmallerThanLimit = queryFileInfo?.fileSizeBytes?.let { it <= 8 * 1024 * 1024 } == true

        // Example: exactly 8 * 1024 * 1024 = 8,388,608 bytes is still sent, because the check is
        // <=; 8,388,609 bytes shows the toast.
        when {
            isFileSmallerThanLimit -> {
                viewModel.chatRepository.sendFileMessage(contentUri)
            } else ->
                viewModel.uploadChannel.r(ToastType.TOO_LARGE_ATTACHMENT_FILE)
        }


    }
}
