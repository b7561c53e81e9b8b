/*
 * Reacts to an unexpected download error by logging the id, resuming the caller through the given
 * action, then cancelling the download for the path.
 */
package ai.priledex.chat.callbacks

import ai.priledex.PriledexLogger

internal class DownloadErrorHandler(
    private val downloadId: Long,
    private val callback: PrimaryResumeAction,
    private val manager: DownloadController,
    private val path: String,
) {
    operator fun invoke() {
        PriledexLogger.debug("Unexpected error downloadId: $downloadId")
        callback.invoke()
        manager.cancelDownload(path)
    }
}
