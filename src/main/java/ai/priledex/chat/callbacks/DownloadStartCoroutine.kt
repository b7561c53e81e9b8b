/*
 * Starts one file download and suspends until a result arrives. Without storage permission it
 * resumes at once with a permission failure. Otherwise it builds and enqueues a request and
 * registers a scope for the file id in the controller's active downloads. It then hands a polling
 * flow, an error handler and a status handler to collectFlowWithCallbacks, each handler holding
 * the continuation to resume. Any exception thrown during setup becomes an unexpected-error
 * failure, and the download for the file id is cancelled once a result is returned.
 */
package ai.priledex.chat.callbacks

import ai.priledex.PriledexLogger
import ai.priledex.obfs.model.FileDownloadData
import ai.priledex.obfs.upload.DownloadResult
import ai.priledex.obfs.upload.Failure
import ai.priledex.obfs.upload.PermissionDeniedKind
import ai.priledex.obfs.upload.UnexpectedError
import ai.priledex.flow.LaunchHelpers.collectFlowWithCallbacks
import ai.priledex.flow.ResettableScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class DownloadStartCoroutine(
    private val request: FileDownloadData,
    private val manager: DownloadController,
) {
    suspend operator fun invoke(): DownloadResult {
        return suspendCancellableCoroutine<DownloadResult> { continuation ->
            try {
                val fileId = request.fileId
                if (!manager.permissionsChecker.hasStoragePermissions()) {
                    if (continuation.isActive) {
                        continuation.resume(
                            Failure(request.fileId, PermissionDeniedKind.STORAGE),
                        )
                    }
                } else {
                    val defaultFileName = manager.stringsProvider.getStrings().attachmentPlaceholderName
                    // The extension is the text after the last dot, prefixed with a dot, and only
                    // when the id contains a dot: "a.b.pdf" gives ".pdf", "report" gives an empty
                    // string; it is used only when the request has no file name.
                    val extension = fileId.split(".").takeIf { it.size > 1 }?.lastOrNull()?.let { ".$it" } ?: ""
                    val fileName = request.fileName ?: (defaultFileName + extension)
                    val downloadRequest = manager.createRequest(
                        request.fileUrl,
                        fileName,
                        fileName,
                        request.fileMimeType.value,
                    )
                    val downloadId = DownloadManagerProvider(manager)().enqueue(downloadRequest)
                    PriledexLogger.debug("File download enqueued. downloadId: $downloadId")
                    // All four callbacks receive the same file id and continuation, so any of them
                    // can end the suspension.
                    val onSuccess = ResumeOnSuccess(fileId, continuation)
                    val onError = ResumeOnFailure(fileId, continuation)
                    val onUnknown = PrimaryResumeAction(fileId, continuation)
                    val onFail = SecondaryResumeAction(fileId, continuation)
                    val scope = ResettableScope(Dispatchers.IO)
                    // Stored under the file id, the same key later passed to cancelDownload.
                    manager.activeDownloads[fileId] = scope
                    val progressFlowStarter = ProgressFlowStarter(manager, downloadId)
                    val errorHandler = DownloadErrorHandler(downloadId, onUnknown, manager, fileId)
                    val statusHandler = DownloadStatusHandler(
                        downloadId,
                        manager,
                        fileId,
                        onSuccess,
                        onFail,
                        onError,
                        onUnknown,
                    )
                    collectFlowWithCallbacks(
                        scope,
                        { progressFlowStarter() },
                        { errorHandler() },
                        { status -> status?.let(statusHandler::handle) },
                    )
                }
            } catch (exception: Throwable) {
                // The isActive check avoids resuming a continuation that was already resumed or
                // cancelled, which would throw.
                if (continuation.isActive) {
                    continuation.resume(
                        Failure(request.fileId, UnexpectedError),
                    )
                }
            }
            continuation.invokeOnCancellation(FailureCallbackAction(manager, request))
        }.also {
            // Runs only after a result is returned, whichever branch produced it.
            manager.cancelDownload(request.fileId)
        }
    }
}
