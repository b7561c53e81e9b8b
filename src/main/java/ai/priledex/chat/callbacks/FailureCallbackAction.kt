/*
 * On any failure, including a null throwable, cancels the download whose fileId the result
 * carries.
 */
package ai.priledex.chat.callbacks

import ai.priledex.obfs.model.FileDownloadData

internal class FailureCallbackAction(
    private val failureSink: DownloadController,
    private val result: FileDownloadData,
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        failureSink.cancelDownload(result.fileId)
    }
}
