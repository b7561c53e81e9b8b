package ai.priledex.chat.render

/**
 * The kind of a notification bar's indicator, which picks the bar's colours: an error or a success.
 */
enum class NotificationType2 {
    ERROR,
    SUCCESS,
}
