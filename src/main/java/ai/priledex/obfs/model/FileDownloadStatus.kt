package ai.priledex.obfs.model

/**
 * Where a received file is: not on the device, being downloaded or downloaded; NONE for a file
 * that the user sent.
 */
internal enum class FileDownloadStatus {
    NONE,
    TO_DOWNLOAD,
    DOWNLOADING,
    DOWNLOAD_COMPLETED,
}
