package ai.priledex.obfs.chat

/**
 * The short messages the chat screen shows as a toast.
 */
enum class ToastType {
    TOO_LARGE_ATTACHMENT_FILE,
}
