/*
 * Downloads a chat attachment and mirrors its progress in the message's download status:
 * DOWNLOADING first, then DOWNLOAD_COMPLETED with the content URI on success. On failure, a global
 * notification is chosen by the error cause. A permission error sends no notification; instead it
 * stores a pending download and signals the items channel. In every failure case, the message is
 * returned to TO_DOWNLOAD with no content URI.
 */
package ai.priledex.obfs.chat

import ai.priledex.obfs.model.FileDownloadData
import ai.priledex.obfs.model.FileDownloadStatus
import ai.priledex.obfs.model.GlobalNotification
import ai.priledex.obfs.upload.DownloadErrorType
import ai.priledex.obfs.upload.DownloadResult

internal class DownloadResultLambda(
    private val viewModel: ChatViewModel,
    private val conversationId: String,
    private val attachment: FileDownloadData,
) {
    public suspend operator fun invoke() {
        // This first update is keyed by conversationId, while the later updates use the result's
        // fileId.
        viewModel.chatProcessor.updateMessage(
            messageId = conversationId,
            status = FileDownloadStatus.DOWNLOADING,
            contentUri = null,
        )

        val result = viewModel.downloadFileUseCase(data = attachment)

        when (result) {
            is DownloadResult.Success -> viewModel.chatProcessor.updateMessage(
                messageId = result.fileId,
                status = FileDownloadStatus.DOWNLOAD_COMPLETED,
                contentUri = result.contentUri,
            )

            is DownloadResult.Failure -> {
                when (result.cause) {
                    DownloadErrorType.ConnectionError -> viewModel.globalNotificationNotifier.notifier.send(
                        entity = GlobalNotification.CHAT_CONNECTION_ERROR,
                    )

                    DownloadErrorType.FileError -> viewModel.globalNotificationNotifier.notifier.send(
                        entity = GlobalNotification.FILE_DOWNLOAD_ERROR,
                    )

                    is DownloadErrorType.UnexpectedError -> viewModel.globalNotificationNotifier.notifier.send(
                        entity = GlobalNotification.UNEXPECTED_ERROR,
                    )

                    DownloadErrorType.PermissionError -> {
                        // Remember the file so the download can be retried once permission is granted.
                        viewModel.pendingDownload = DownloadOrOpenFile(fileId = result.fileId)
                        // trySend does not suspend, so if the channel cannot accept the element,
                        // the signal is dropped.
                        viewModel.itemsChannel.trySend(
                            element = Unit
                        )
                    }
                }

                // This runs after every failure branch, including the permission case.
                viewModel.chatProcessor.updateMessage(
                    messageId = result.fileId,
                    status = FileDownloadStatus.TO_DOWNLOAD,
                    contentUri = null,
                )
            }
        }
    }
}
