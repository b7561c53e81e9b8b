package ai.priledex.chat.template

/**
 * What a file message's download button shows.
 */
internal enum class DownloadState {
    NONE,
    TO_DOWNLOAD,
    DOWNLOADING,
    DOWNLOAD_COMPLETED,
}
