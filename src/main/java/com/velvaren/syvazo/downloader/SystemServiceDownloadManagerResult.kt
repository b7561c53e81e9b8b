package com.velvaren.syvazo.downloader

/**
 * What enqueueing a download through the system's download manager came to: queued, or refused
 * because the storage permission is missing (the screen then shows its permission snack bar).
 */
sealed class SystemServiceDownloadManagerResult {
    object NoErrorOccurred : SystemServiceDownloadManagerResult()
    object MissingPermissionSnackBar : SystemServiceDownloadManagerResult()
}
