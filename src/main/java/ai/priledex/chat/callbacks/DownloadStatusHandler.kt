/*
 * Maps each polled download status to an action. Success is delegated to the controller together
 * with the success callback. Paused and pending both go to the no-internet handling with the
 * secondary resume action. Failed and unknown resume the caller through their own callbacks and
 * then cancel the download for the path. Running only logs, so polling simply continues.
 */
package ai.priledex.chat.callbacks

import ai.priledex.PriledexLogger
import ai.priledex.obfs.upload.DownloadStatus

internal class DownloadStatusHandler(
    private val downloadId: Long,
    private val manager: DownloadController,
    private val path: String,
    private val onSuccess: ResumeOnSuccess,
    private val onFail: SecondaryResumeAction,
    private val onError: ResumeOnFailure,
    private val onUnknown: PrimaryResumeAction,
) {
    fun handle(status: DownloadStatus) {
        when (status) {
            is DownloadStatus.Successful -> {
                PriledexLogger.debug("DownloadStatus SUCCESSFUL downloadId: $downloadId")
                manager.onDownloadComplete(downloadId, path, onSuccess)
            }

            // No action here; the next poll tick queries the status again.
            DownloadStatus.Running -> {
                PriledexLogger.debug("DownloadStatus RUNNING downloadId: $downloadId")
            }

            DownloadStatus.Paused -> {
                PriledexLogger.debug("DownloadStatus PAUSED downloadId: $downloadId")
                manager.handleNoInternet(onFail, path, downloadId)
            }

            DownloadStatus.Pending -> {
                PriledexLogger.debug("DownloadStatus PENDING downloadId: $downloadId")
                manager.handleNoInternet(onFail, path, downloadId)
            }

            DownloadStatus.Failed -> {
                PriledexLogger.debug("DownloadStatus FAILED downloadId: $downloadId")
                // The callback runs before cancelDownload, so the waiting caller is resumed even
                // if cancelling throws.
                onError.invoke()
                manager.cancelDownload(path)
            }

            DownloadStatus.Unknown -> {
                PriledexLogger.debug("DownloadStatus UNKNOWN status downloadId: $downloadId")
                onUnknown.invoke()
                manager.cancelDownload(path)
            }
        }
    }
}
