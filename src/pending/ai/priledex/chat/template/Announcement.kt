package ai.priledex.chat.template

/**
 * title returns messageId, not text; name returns key.
 */
internal data class Announcement(
    val key: String,
    val messageId: String,
    val timestampMillis: Long,
    val author: Mode,
    val messageStatus: DeliveryStatus?,
    val groupPosition: GroupPosition,
    val showDetails: Boolean,
    val text: String,
) : Source2() {
    override val name: String get() = key
    override val mode: Mode get() = author
    override val title: String get() = messageId
    override val timestamp: Long get() = timestampMillis
}
