package ai.priledex.chat.template

/**
 * buttons is mutable and counted in equals/hashCode; editing it changes this item's hash.
 */
internal data class ActionButtonsTemplate(
    val key: String,
    val messageId: String,
    val timestampMillis: Long,
    val author: Mode,
    val messageStatus: DeliveryStatus?,
    val groupPosition: GroupPosition,
    val showDetails: Boolean,
    val message: String,
    val buttons: MutableList<ChatItemQuickButton>,
) : Source2(){
    override val name: String get() = key
    override val mode: Mode get() = author
    /**
     * title returns messageId, not the message text.
     */
    override val title: String get() = messageId
    override val timestamp: Long get() = timestampMillis
}
