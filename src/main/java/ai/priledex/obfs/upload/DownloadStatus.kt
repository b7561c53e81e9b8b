package ai.priledex.obfs.upload

/**
 * A system download's state as DownloadManager reports it; [Unknown] when it reports none.
 */
internal sealed class DownloadStatus {
    object Paused : DownloadStatus()
    object Pending : DownloadStatus()
    object Running : DownloadStatus()
    object Successful : DownloadStatus()
    object Failed : DownloadStatus()
    object Unknown : DownloadStatus()
}
