package ai.priledex.obfs.model

/**
 * The notices that the chat screen shows in its notification bar.
 */
internal enum class GlobalNotification {
    CHAT_CONNECTION_ERROR,
    CHAT_CONNECTION_RESTORED,
    CHAT_HISTORY_DOWNLOAD_ERROR,
    COULD_NOT_OPEN_FILE_ERROR,
    COULD_NOT_OPEN_WEB_BROWSER_ERROR,
    FILE_DOWNLOAD_ERROR,
    UNEXPECTED_ERROR,
}
