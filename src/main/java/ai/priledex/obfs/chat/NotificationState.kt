package ai.priledex.obfs.chat

/**
 * The chat screen's notification bar: shown with a notification ([Visible]) or hidden.
 */
sealed class NotificationState

/** The bar is hidden. */
object HiddenNotification : NotificationState()
