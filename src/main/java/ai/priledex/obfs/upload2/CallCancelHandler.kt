/*
 * Cancels the held call when invoked and ignores the throwable. A null call does nothing, and
 * cancel failures are logged rather than thrown.
 */
package ai.priledex.obfs.upload2

import ai.priledex.PriledexLogger
import okhttp3.Call

internal class CallCancelHandler(
    uploader: FileUploader,
    private val call: Call?
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        runCatching {
            call?.cancel()
        }.onFailure {
            PriledexLogger.logError(it)
        }
    }
}
