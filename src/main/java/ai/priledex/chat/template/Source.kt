package ai.priledex.chat.template

/**
 * One message row of the chat list: its list key, message id, time and author (as [Source2]'s
 * name, title, timestamp and mode).
 */
internal abstract class Source : Source2() {
    abstract val key: String
    abstract val messageId: String
    abstract val timestampMillis: Long
    abstract val author: Mode

    override fun getName(): String = key
    override fun getMode(): Mode = author
    override fun getTitle(): String = messageId
    override fun getTimestamp(): Long = timestampMillis
}
