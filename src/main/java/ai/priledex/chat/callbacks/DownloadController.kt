/*
 * Wraps the Android DownloadManager. It builds requests that save into the public Downloads folder
 * and maps a download id to a DownloadStatus. When a download completes or the network is lost, it
 * tears down the scope stored under a caller key in activeDownloads. The system service is looked
 * up lazily on first use, so creating the controller does not touch it. Both onDownloadComplete
 * and handleNoInternet end in cancelDownload, which resets and removes the scope for that key and
 * ignores a key with no entry.
 */
package ai.priledex.chat.callbacks

import ai.priledex.PriledexLogger
import ai.priledex.obfs.config.StringsRepository
import ai.priledex.obfs.status.NetworkStatus
import ai.priledex.obfs.status.PermissionProbe
import ai.priledex.obfs.dispatch.DispatcherHolder
import ai.priledex.flow.ResettableScope
import ai.priledex.obfs.model.ContentUri
import ai.priledex.obfs.upload.DownloadStatus.Failed as DownloadFailed
import ai.priledex.obfs.upload.DownloadStatus.Paused as DownloadPaused
import ai.priledex.obfs.upload.DownloadStatus.Pending as DownloadPending
import ai.priledex.obfs.upload.DownloadStatus.Running as DownloadRunning
import ai.priledex.obfs.upload.DownloadStatus
import ai.priledex.obfs.upload.DownloadStatus.Successful as DownloadSuccessful
import ai.priledex.obfs.upload.DownloadStatus.Unknown as DownloadUnknown
import ai.priledex.obfs.upload.SystemDownloadManager
import ai.priledex.obfs.uri.resolveUri
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

internal class DownloadController(
    internal val context: Context,
    internal val permissionsChecker: PermissionProbe,
    internal val stringsProvider: StringsRepository,
    private val internetConnectionStatusChecker: NetworkStatus,
    internal val dispatchers: DispatcherHolder,
) : SystemDownloadManager {

    /**
     * Each entry stays here until cancelDownload resets it and removes its key.
     */
    internal val activeDownloads = mutableMapOf<String, ResettableScope>()

    private val downloadManagerLazy: Lazy<DownloadManager> = lazy {
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    /**
     * Filters on this one id. If the cursor has no row, for example because the download was
     * removed, the result is Unknown. A status code outside the five mapped ones is also Unknown.
     * The use block closes the cursor on every path, including the early return.
     */
    internal fun queryStatus(downloadId: Long): DownloadStatus {
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        downloadManagerLazy.value.query(query).use { cursor ->
            if (cursor.moveToFirst()) {
                return when (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                    DownloadManager.STATUS_PAUSED -> DownloadPaused
                    DownloadManager.STATUS_PENDING -> DownloadPending
                    DownloadManager.STATUS_RUNNING -> DownloadRunning
                    DownloadManager.STATUS_SUCCESSFUL -> DownloadSuccessful
                    DownloadManager.STATUS_FAILED -> DownloadFailed
                    else -> DownloadUnknown
                }
            }
        }
        return DownloadUnknown
    }

    internal fun createRequest(
        url: String,
        fileName: String,
        title: String,
        mimeType: String,
    ): DownloadManager.Request {
        val uri: Uri = Uri.parse(url)
        return DownloadManager.Request(uri)
            .apply {
                // OR-ing the two flags allows both Wi-Fi and mobile data.
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                setTitle(title)
                setMimeType(mimeType)
                // The file is written to the shared Downloads directory under fileName, and the
                // system notification stays visible after completion.
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            }
    }

    /**
     * The system URI for the id is turned into a string and resolved. onComplete runs only when
     * resolveUri returns non-null, but the scope for key is cancelled in both cases.
     */
    internal fun onDownloadComplete(downloadId: Long, key: String, onComplete: (ContentUri) -> Unit) {
        downloadManagerLazy.value.getUriForDownloadedFile(downloadId).toString()
            .let { resolveUri(context, it) }?.let(onComplete)
        cancelDownload(key)
    }

    // Drops the download when the device has gone offline.
    internal fun handleNoInternet(onNoInternet: () -> Unit, key: String, downloadId: Long) {
        // Does nothing while connected. When offline, it removes the system download, informs the
        // caller, then drops the tracking scope for key.
        if (!internetConnectionStatusChecker.isConnected()) {
            PriledexLogger.debug("DownloadStatus INTERNET CONNECTION ERROR downloadId: $downloadId")
            downloadManagerLazy.value.remove(downloadId)
            onNoInternet()
            cancelDownload(key)
        }
    }

    fun cancelDownload(key: String) {
        activeDownloads[key]?.let { scope -> scope.reset(); activeDownloads.remove(key) }
    }
}
