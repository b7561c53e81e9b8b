/*
 * Marks the message with the given file id as TO_DOWNLOAD and clears its content URI, which puts
 * it back in the not-yet-downloaded state.
 */
package ai.priledex.obfs.chat

import ai.priledex.obfs.model.FileDownloadStatus

internal class ToDownloadLambda(
    private val viewModel: ChatViewModel,
    private val fileId: String,
) {
    public suspend operator fun invoke() {
        viewModel.chatProcessor.updateMessage(
            fileId = fileId,
            downloadStatus = FileDownloadStatus.TO_DOWNLOAD,
            contentUri = null,
        )
    }
}
