package ai.priledex.chat.template

/**
 * elements is a mutable ArrayList counted in equals/hashCode; changing it breaks hashed lookups.
 */
internal data class CarouselTemplate(
    val key: String,
    val messageId: String,
    val timestampMillis: Long,
    val author: Mode,
    val messageStatus: DeliveryStatus?,
    val groupPosition: GroupPosition,
    val showDetails: Boolean,
    val elements: ArrayList<ChatItemCarouselElement>,
) : Source2() {
    override val name: String get() = key
    override val mode: Mode get() = author
    override val title: String get() = messageId
    override val timestamp: Long get() = timestampMillis
}
