package ai.priledex.chat.template

/**
 * One message row of the chat list: its list key, message id, time and author.
 */
internal abstract class Source {
    abstract val key: String
    abstract val messageId: String
    abstract val timestampMillis: Long
    abstract val author: Mode
}
