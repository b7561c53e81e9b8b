package ai.priledex.chat.template

/**
 * title returns messageId, not buttonId; equality covers every constructor field.
 */
internal data class Button(
    val key: String,
    val messageId: String,
    val timestampMillis: Long,
    val author: Mode,
    val messageStatus: DeliveryStatus?,
    val groupPosition: GroupPosition,
    val showDetails: Boolean,
    val caption: String,
    val buttonId: String,
) : Source2() {
    override val name: String get() = key
    override val mode: Mode get() = author
    override val title: String get() = messageId
    override val timestamp: Long get() = timestampMillis
}
